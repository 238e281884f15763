package model;

/** Whether the side menu's badge shows (something new in the menu). */
public final class BadgeState {
    public final boolean visible;

    public BadgeState(boolean visible) {
        this.visible = visible;
    }
}
