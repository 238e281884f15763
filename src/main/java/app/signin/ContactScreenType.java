package app.signin;

/** Which contact screen is shown. */
public enum ContactScreenType {
    GET_IN_TOUCH
}
