package app.protocol;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads what EncoderAdapter writes. A message is field 1 (varint) holding its wire id, then tag and
 * value pairs; read takes the whole stream as one message, readMessage a nested one, which is a
 * group (wire types 3 and 4) under its field number. The id becomes a message through the
 * FieldDescriptor; a message that lacks a required field is refused. Trap: the typed reads trust
 * readField to pick the one that matches the field's wire type; unknown fields are skipped.
 */
public final class Reader {
    private final InputStream in;

    public Reader(InputStream in) {
        this.in = in;
    }

    public Message read(FieldDescriptor context) throws IOException {
        return readBody(context, false);
    }

    public Message readMessage(FieldDescriptor context) throws IOException {
        return readBody(context, true);
    }

    private Message readBody(FieldDescriptor context, boolean group) throws IOException {
        if (readTag(true) != 8) {
            throw new ParseException2("A message must start with its id in field 1");
        }
        int id = readInt32();
        Message message = context.newMessage(id);
        if (message == null) {
            throw new ParseException2("Unknown message id " + id);
        }
        for (int tag = readTag(!group); tag != -1 && (tag & 7) != 4; tag = readTag(!group)) {
            if (!message.readField(this, context, tag >>> 3)) {
                skip(tag & 7);
            }
        }
        if (!message.isInitialized()) {
            throw new RequiredFieldException(message.getClass().getSimpleName(), "*");
        }
        return message;
    }

    // -1 at the end of the stream, where endAllowed says a message may end.
    private int readTag(boolean endAllowed) throws IOException {
        int first = in.read();
        if (first == -1) {
            if (endAllowed) {
                return -1;
            }
            throw new EOFException("Message is truncated");
        }
        return (first < 0x80) ? first : (int) readVarint(first);
    }

    private void skip(int wireType) throws IOException {
        switch (wireType) {
            case 0: readInt64(); return;
            case 1: readFixed(8); return;
            case 2: readBytes(); return;
            case 3:
                for (int tag = readTag(false); (tag & 7) != 4; tag = readTag(false)) {
                    skip(tag & 7);
                }
                return;
            case 5: readFixed(4); return;
            default: throw new ParseException2("Unknown wire type " + wireType);
        }
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException("Message is truncated");
        }
        return b;
    }

    private long readVarint(int first) throws IOException {
        long value = 0;
        int b = first;
        for (int shift = 0; ; shift += 7) {
            if (shift > 63) {
                throw new ParseException2("Malformed varint");
            }
            value |= (long) (b & 0x7f) << shift;
            if (b < 0x80) {
                return value;
            }
            b = readByte();
        }
    }

    // Little-endian, as writeDouble and writeFloat put them.
    private long readFixed(int size) throws IOException {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) readByte() << (8 * i);
        }
        return value;
    }

    public long readInt64() throws IOException {
        return readVarint(readByte());
    }

    public long readLong() throws IOException {
        return readInt64();
    }

    // A negative int comes as a ten-byte varint; its low 32 bits are the value.
    public int readInt32() throws IOException {
        return (int) readInt64();
    }

    public int readInt() throws IOException {
        return readInt32();
    }

    public int readEnum() throws IOException {
        return readInt32();
    }

    public boolean readBool() throws IOException {
        return readInt64() != 0;
    }

    public boolean readBoolean() throws IOException {
        return readBool();
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readFixed(8));
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat((int) readFixed(4));
    }

    public byte[] readBytes() throws IOException {
        int size = readInt32();
        if (size < 0) {
            throw new ParseException2("Negative length " + size);
        }
        byte[] bytes = new byte[size];
        for (int done = 0; done < size; ) {
            int n = in.read(bytes, done, size - done);
            if (n == -1) {
                throw new EOFException("Message is truncated");
            }
            done += n;
        }
        return bytes;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
}
