/*
 * Field-less message with type id 135. It is always initialized, claims no fields on read and
 * encodes as the type id alone under field 1. writeTo throws for a target class other than this
 * one.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class SessionReadyMessage implements Message {
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("SessionReadyMessage{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
        } else {
            messageBuilder.appendText("}");
        }
    }

    public final boolean isInitialized() {
        return true;
    }

    public final int getId() {
        return 135;
    }

    /**
     * Built directly rather than through appendFields, giving the same SessionReadyMessage{} text
     * that a non-collapsed filter produces.
     */
    public final String toString() {
        return new StringBuilder().append("SessionReadyMessage{").append("}").substring(0);
    }

    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null) {
            Class targetClass;
            if (cls.equals(SessionReadyMessage.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
            if (targetClass != null) {
                if (!targetClass.equals(SessionReadyMessage.class)) {
                    throw new RuntimeException(TextJoiner.concat(String.valueOf(SessionReadyMessage.class), " does not extends ", String.valueOf(targetClass)));
                }
            }
        }
        // Nothing follows the id, since the message has no fields.
        output.writeUInt32(1, 135);
        if (cls != null) {
            cls.equals(SessionReadyMessage.class);
        }
    }

    /**
     * Returns false for every number, so this message never takes a field.
     */
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) {
        return false;
    }
}
