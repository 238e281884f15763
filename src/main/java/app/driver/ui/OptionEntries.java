package app.driver.ui;

import app.ride.LineLayout;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Lists the LineLayout values as Kotlin EnumEntries.
 */
public abstract class OptionEntries {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(LineLayout.values());
}
