package app.api;

/**
 * The server's word on a status screen (app.signin.ScreenPresenter.status), e.g. why the app is
 * disabled. No caller reads a member of it, so what it carries is not known yet.
 */
public final class ServerStatus {
}
