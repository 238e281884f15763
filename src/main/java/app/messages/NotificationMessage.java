/*
 * Carries one notification's identifier, title, text and time between the wire and the app.
 * readField maps numbers 2 to 5 onto the fields as a Reader meets them, and writeTo emits the same
 * numbers after the id in field 1. appendFields renders the same fields for toString. The reading
 * and writing switches must keep the same numbers, or a written message reads back with fields
 * lost or swapped.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * One notification update for the notification center. No file gives its wire id, so it writes id 0
 * (as OrderMessage does) and reads only once a registry maps one; no file gives its field numbers either:
 * they run from 2 in the order callers first use the fields.
 */
public final class NotificationMessage implements Message {
    public Identifier id;
    public String title;
    public String text;
    /**
     * Boxed, so an absent time stays null and is not written, where a primitive would always send
     * 0.
     */
    public Long time;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.title = input.readString();
            return true;
        case 4:
            this.text = input.readString();
            return true;
        case 5:
            this.time = input.readInt64();
            return true;
        default:
            // Any other number returns false so the Reader can deal with it; fields not sent keep
            // the values they already had.
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Any assumed type other than this exact class throws before anything is written; a null
        // assumed type skips the check.
        if ((null != assumedType) && (!assumedType.equals(NotificationMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(NotificationMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        // Each null field is left out, so a message with nothing set writes only field 1.
        if (null != id) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != title) {
            output.writeString(3, title);
        }
        if (null != text) {
            output.writeString(4, text);
        }
        if (null != time) {
            output.writeInt64(5, time);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("NotificationMessage{");
        // An empty filter prints only NotificationMessage{..} and no field values.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendScalar(title, 3, "title");
        b.appendScalar(text, 4, "text");
        b.appendScalar(time, 5, "time");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
