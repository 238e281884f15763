package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A table of a flatbuffer (the emoji metadata file): buffer is the data (little endian), position
 * the table's start. fieldOffset gives a field's offset from the table (0 for an absent field);
 * list(i) is the i-th table of the vector in field 6 (the emoji list); vectorInt reads the i-th int
 * of an int vector field.
 */
public final class MetadataList {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataList(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    /** The root table of a buffer (its first int points at it). */
    public static MetadataList root(ByteBuffer buffer) {
        ByteBuffer data = buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new MetadataList(data, data.getInt(data.position()) + data.position());
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The i-th table of the vector in field 6. */
    public MetadataList list(int index) {
        int offset = fieldOffset(6);
        int vector = offset + position;
        vector += buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        return new MetadataList(buffer, element + buffer.getInt(element));
    }

    /** The i-th int of the int vector in the field at vtableOffset; 0 when the field is absent. */
    public int vectorInt(int vtableOffset, int index) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + position;
        vector += buffer.getInt(vector);
        return buffer.getInt(vector + 4 + index * 4);
    }
}
