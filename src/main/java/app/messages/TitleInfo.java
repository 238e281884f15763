package app.messages;

/**
 * The title the title screen (app.driver.TitlePresenter) starts with, posted as its SET_TITLE
 * value. No caller builds one or reads a member, so it carries nothing yet.
 */
public final class TitleInfo {
}
