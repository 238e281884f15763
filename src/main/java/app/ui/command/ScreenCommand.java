package app.ui.command;

/** Commands a verification status screen sends to its view with a ScreenMessage. */
public enum ScreenCommand {
    SET_MESSAGE
}
