/*
 * These are the side menu's entries; SideMenuPresenter dispatches on their ordinals, so reordering
 * them changes which page opens.
 */
package app.driver;

public enum SideMenuItem {
    PROFILE,
    NOTIFICATIONS,
    LADDER,
    CREDIT,
    RECENT_JOBS,
    SETTINGS,
    FEEDBACK,
    UPDATE_AVAILABLE;

    SideMenuItem() {
    }
}
