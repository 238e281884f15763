package app.ui.command;

/** Commands the code verification screen sends to its view. */
public enum VerificationCommand {
    SHOW_PROGRESS,
    SHOW_VERIFICATION_ERROR
}
