package app.delegates;

/**
 * A library taking part in the user agent: its name and version. TaskRegistry joins them.
 */
public interface Subscriber {
    String getLibraryName();

    String getVersion();
}
