package locations;

import java.util.Objects;

/**
 * What a native location is made from: its source, type, format, mode, label, style and options,
 * a payload (the data its handle is made over, null for none) and a tag. id() tells keys apart by
 * their source and type.
 */
public final class LocationKey {
    public Object source;
    public Object type;
    public Object format;
    public Object mode;
    public Object label;
    public Object style;
    public Object options;
    public Object payload;
    public Object tag;

    public Object id() {
        return Objects.hash(source, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocationKey)) {
            return false;
        }
        LocationKey other = (LocationKey) o;
        return Objects.equals(source, other.source) && Objects.equals(type, other.type) && Objects.equals(format, other.format)
                && Objects.equals(mode, other.mode) && Objects.equals(label, other.label) && Objects.equals(style, other.style)
                && Objects.equals(options, other.options) && Objects.equals(payload, other.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, type, format, mode, label, style, options, payload);
    }
}
