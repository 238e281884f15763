package commands;

/** Commands the menu screen model posts to its view. */
public enum MenuCommand {
    ALLOW_EXIT,
    ALLOW_LOGOUT,
    SHOW_COMPANIES,
    SHOW_NO_COMPANIES_NOTIFICATION
}
