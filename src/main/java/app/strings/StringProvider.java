package app.strings;

/**
 * Texts of a status screen's help mail (see app.fetch.AccountUpdateStep), in the driver's
 * language; the screen gets its provider through ScreenPresenter.stringSource.
 */
public interface StringProvider {
    /** The mail's sender line for a signed-in driver (name and phone may be null). */
    String formatSender(String name, String phone);

    /** The sender line when no account is known. */
    String defaultSender();
}
