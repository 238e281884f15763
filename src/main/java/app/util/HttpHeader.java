package app.util;

import java.util.Objects;

/**
 * Two values kept together: a header's name and value, a key and what it maps to, an item and
 * its position. Equal when both parts are equal, so it works as a set element and map key.
 */
public final class HttpHeader {
    public final Object first;
    public final Object second;

    public HttpHeader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HttpHeader && Objects.equals(first, ((HttpHeader) o).first)
                && Objects.equals(second, ((HttpHeader) o).second);
    }

    @Override
    public int hashCode() { return Objects.hashCode(first) * 31 + Objects.hashCode(second); }

    @Override
    public String toString() { return "(" + first + ", " + second + ")"; }
}
