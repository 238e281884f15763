package actions;

/** What a payment page asks its screen to do: open a link (the value, a URL). */
public enum ScreenAction {
    OPEN_URL
}
