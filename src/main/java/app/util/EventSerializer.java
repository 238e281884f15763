package app.util;

import app.encoding.EncoderAdapter;
import app.protocol.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Turns a server event into the text kept in the "api_server_events_archive" entry: its wire bytes
 * in Base64 (no line breaks), which ObjectFactory decodes and parses to resend.
 * A null message gives null, stored as the text "null" that the reader skips.
 */
public final class EventSerializer {
    private EventSerializer() {}

    public static String serialize(Message message) throws IOException {
        if (message == null) {
            return null;
        }
        EncoderAdapter output = new EncoderAdapter(27);
        message.writeTo(output, false, null);
        return CollectionUtils.encode(((ByteArrayOutputStream) output.target).toByteArray());
    }
}
