package app.driver.ui;

import app.util.CollectionUtils;

import entries.EnumEntryList;

import states.DriverState;

/**
 * Lists the DriverState values as an EnumEntryList.
 */
public abstract class DriverStateEntries {
    public static final EnumEntryList entries = CollectionUtils.enumEntries(DriverState.values());
}
