package app.signin;

/** Which status screen a ScreenPresenter shows. */
public enum ScreenType {
    APP_DISABLED
}
