package app.driver.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import states.DriverState;

/**
 * Lists the DriverState values as Kotlin EnumEntries.
 */
public abstract class DriverStateEntries {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(DriverState.values());
}
