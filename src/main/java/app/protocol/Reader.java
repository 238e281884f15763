package app.protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads what EncoderAdapter writes. A message is field 1 (varint) holding its wire id, then tag and
 * value pairs; read takes the whole stream as one message, readMessage a nested one, which is a
 * group (wire types 3 and 4) under its field number. The id becomes a message through the
 * FieldDescriptor; a message that lacks a required field is refused. The typed reads trust
 * readField to pick the one that matches the field's wire type; unknown fields are skipped. All
 * failures, the stream's own included, come as the unchecked ParseException2.
 */
public final class Reader {
    private final InputStream in;

    public Reader(InputStream in) {
        this.in = in;
    }

    public Message read(FieldDescriptor context) {
        return readBody(context, false);
    }

    public Message readMessage(FieldDescriptor context) {
        return readBody(context, true);
    }

    private Message readBody(FieldDescriptor context, boolean group) {
        if (readTag(true) != 8) {
            throw new ParseException2("A message must start with its id in field 1");
        }
        int id = readInt32();
        Message message = context.newMessage(id);
        if (message == null) {
            throw new ParseException2("Unknown message id " + id);
        }
        for (int tag = readTag(!group); tag != -1 && (tag & 7) != 4; tag = readTag(!group)) {
            boolean known;
            try {
                known = message.readField(this, context, tag >>> 3);
            } catch (IOException e) {
                throw unreadable(e);
            }
            if (!known) {
                skip(tag & 7);
            }
        }
        if (!message.isInitialized()) {
            throw new RequiredFieldException(message.getClass().getSimpleName(), "*");
        }
        return message;
    }

    // -1 at the end of the stream, where endAllowed says a message may end.
    private int readTag(boolean endAllowed) {
        int first = next();
        if (first == -1 && endAllowed) {
            return -1;
        }
        return (first < 0x80) ? checked(first) : (int) readVarint(first);
    }

    private int next() {
        try {
            return in.read();
        } catch (IOException e) {
            throw unreadable(e);
        }
    }

    private static ParseException2 unreadable(IOException e) {
        return (ParseException2) new ParseException2("Cannot read the message").initCause(e);
    }

    private static int checked(int b) {
        if (b == -1) {
            throw new ParseException2("Message is truncated");
        }
        return b;
    }

    private void skip(int wireType) {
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

    private int readByte() {
        return checked(next());
    }

    private long readVarint(int first) {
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
    private long readFixed(int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) readByte() << (8 * i);
        }
        return value;
    }

    public long readInt64() {
        return readVarint(readByte());
    }

    public long readLong() {
        return readInt64();
    }

    // A negative int comes as a ten-byte varint; its low 32 bits are the value.
    public int readInt32() {
        return (int) readInt64();
    }

    public int readInt() {
        return readInt32();
    }

    public int readEnum() {
        return readInt32();
    }

    public boolean readBool() {
        return readInt64() != 0;
    }

    public boolean readBoolean() {
        return readBool();
    }

    public double readDouble() {
        return Double.longBitsToDouble(readFixed(8));
    }

    public float readFloat() {
        return Float.intBitsToFloat((int) readFixed(4));
    }

    public byte[] readBytes() {
        int size = readInt32();
        if (size < 0) {
            throw new ParseException2("Negative length " + size);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < size; i++) {
            bytes.write(readByte());
        }
        return bytes.toByteArray();
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
}
