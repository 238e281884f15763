package app.values;

/** The value side of a header pair (HttpHeader.second) that refers to a controller through its handle. */
public final class HeaderValue {
    public final Object handle;

    public HeaderValue(Object handle) {
        this.handle = handle;
    }
}
