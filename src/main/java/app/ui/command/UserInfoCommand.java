package app.ui.command;

/** Commands the driver profile screen sends to its view; the profile or error goes with the command. */
public enum UserInfoCommand {
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_VERIFICATION_ERROR
}
