package app.settings;

/**
 * Items of the settings list. The settings screen opens its sub-screens by ordinal, so the
 * order here must stay. state is the item's on/off mark (used by SCREEN_OVERLAY).
 */
public enum SettingsItem {
    SUBSCRIPTION_DETAILS, CHANNELS, NAVIGATION_APP, BACKGROUND_RESTRICTIONS, SCREEN_OVERLAY, APPEARANCE, GET_IN_TOUCH;

    public boolean state;
}
