package app.commands;

/** Commands from the title presenter to its view. */
public enum TitleCommand {
    SET_TITLE
}
