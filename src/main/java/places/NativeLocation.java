package places;

/**
 * A location as the map's native side keeps it: made from a key's parts (create gives null when
 * there is no source), then given its id, handle, detail flags and tag.
 */
public final class NativeLocation {
    public final Object source;
    public final Object type;
    public final Object format;
    public final Object mode;
    public final Object label;
    public final Object style;
    public final Object options;
    public final Object extra;
    public Object id;
    public Object handle;
    public int flags;
    public Object tag;

    private NativeLocation(Object source, Object type, Object format, Object mode, Object label, Object style, Object options, Object extra) {
        this.source = source;
        this.type = type;
        this.format = format;
        this.mode = mode;
        this.label = label;
        this.style = style;
        this.options = options;
        this.extra = extra;
    }

    public static NativeLocation create(Object source, Object type, Object format, Object mode, Object label, Object style, Object options, Object extra) {
        if (source == null) {
            return null;
        }
        return new NativeLocation(source, type, format, mode, label, style, options, extra);
    }
}
