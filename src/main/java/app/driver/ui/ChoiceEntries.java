package app.driver.ui;

import choices.Choice;

import app.util.CollectionUtils;

import entries.EnumEntryList;

/**
 * Lists the Choice values as an EnumEntryList.
 */
public abstract class ChoiceEntries {
    public static final EnumEntryList entries = CollectionUtils.enumEntries(Choice.values());
}
