/*
 * A value key over a two-dimensional byte array plus a tag, compared by content rather than by
 * array identity.
 */
package app.net.doh;

import java.util.Arrays;
import java.util.Objects;

public final class ByteMatrixKey {

    public final byte[][] keyParts;
    public final String tag;
    public byte[] digestCache;

    public ByteMatrixKey(byte[][] keyParts, String tag) {
        this.keyParts = keyParts;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        final Class<?> cls = o.getClass();
        if (ByteMatrixKey.class != cls) {
            return false;
        }
        final ByteMatrixKey other = (ByteMatrixKey) o;
        // deepEquals compares each inner array element by element; digestCache takes no part in
        // equality or hashing.
        return Arrays.deepEquals(keyParts, other.keyParts)
                && Objects.equals(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // deepHashCode matches deepEquals, so keys with equal content held in distinct arrays hash
        // alike.
        return Objects.hash(Arrays.deepHashCode(keyParts), tag);
    }

}
