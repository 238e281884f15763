/*
 * Single settings tag for setting the items list; it declares no other values.
 */
package app.events;

public enum SettingsAction {
    SET_ITEMS
}
