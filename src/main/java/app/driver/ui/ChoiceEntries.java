package app.driver.ui;

import choices.Choice;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Lists the Choice values as Kotlin EnumEntries.
 */
public abstract class ChoiceEntries {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Choice.values());
}
