package app.ui.command;

/** Commands the sign-in status screen sends to its view: texts, progress, buttons, update switch, prod image. */
public enum StatusCommand {
    SET_TEXTS,
    SHOW_PROGRESS,
    SHOW_OPERATIONS,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_PROD_IMAGE
}
