/*
 * Message, type id 128, with one optional text string in field 2. No field is required, so
 * isInitialized is always true. writeTo writes the type id under field 1 and then the text only
 * when it is non-null, and it throws for any target class other than this one. readField claims
 * field 2 alone.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class ServerError implements Message {
    public String text;

    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("ServerError{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper fieldWriter = new DebugStringHelper(1, messageBuilder, fieldFilter);
        fieldWriter.printString(2, "text", this.text);
        messageBuilder.appendText("}");
    }

    public final boolean isInitialized() {
        return true;
    }

    public final int getId() {
        return 128;
    }

    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    /**
     * With a null cls or this class, the encoding is id 128 followed by the text if it is set. For
     * example, a null text gives field 1 only.
     */
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null) {
            Class targetClass;
            if (cls.equals(ServerError.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
            // Any other non-null class throws before output starts, naming both classes.
            if (targetClass != null && !targetClass.equals(ServerError.class)) {
                throw new RuntimeException(TextJoiner.concat(String.valueOf(ServerError.class), " does not extends ", String.valueOf(targetClass)));
            }
        }
        output.writeUInt32(1, 128);
        Class targetClass = null;
        if (cls != null) {
            if (cls.equals(ServerError.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
        }
        if (targetClass != null) {
            return;
        }
        if (this.text != null) {
            output.writeString(2, this.text);
        }
    }

    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws IOException {
        // Any field other than 2 returns false and leaves text unchanged.
        if (fieldNumber != 2) {
            return false;
        }
        this.text = reader.readString();
        return true;
    }
}
