package app.driver.ui;

import app.ride.LineLayout;

import app.util.CollectionUtils;

import entries.EnumEntryList;

/**
 * Lists the LineLayout values as an EnumEntryList.
 */
public abstract class OptionEntries {
    public static final EnumEntryList entries = CollectionUtils.enumEntries(LineLayout.values());
}
