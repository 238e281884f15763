package app.net.doh;

/** A url record read from pushed fallback urls: a usable ServerUrlRecord or a bad ServerName. */
public abstract class UrlRecord {
}
