/*
 * Wrapper message, type id 2010, that carries another message as a required nested field 1 plus an
 * optional byte array, trashBytes, in field 2. writeTo writes the type id, also under field 1, and
 * then the nested message through writeGroup with no class argument. It throws
 * RequiredFieldException if the nested message is missing. readField reads field 1 back as a
 * nested message through the field descriptor, and field 2 as raw bytes.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class ObfuscatedMessage implements Message {
    public Message originalMessage;
    public byte[] trashBytes;

    @Override // app.proto.Message
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("ObfuscatedMessage{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper fieldWriter = new DebugStringHelper(1, messageBuilder, fieldFilter);
        fieldWriter.printMessage(1, "originalMessage*", this.originalMessage);
        fieldWriter.printValue(this.trashBytes, 2, "trashBytes");
        messageBuilder.appendText("}");
    }

    @Override // app.proto.Message
    public final boolean isInitialized() {
        return this.originalMessage != null;
    }

    @Override // app.proto.Message
    public final int getId() {
        return 2010;
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    @Override // app.proto.Message
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        // A non-null cls that is not this class is rejected before any output.
        if (cls != null) {
            if (cls.equals(ObfuscatedMessage.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
            if (targetClass != null) {
                if (!targetClass.equals(ObfuscatedMessage.class)) {
                    throw new RuntimeException(TextJoiner.concat(String.valueOf(ObfuscatedMessage.class), " does not extends ", String.valueOf(targetClass)));
                }
            }
        }
        output.writeUInt32(1, 2010);
        if (cls != null) {
            if (cls.equals(ObfuscatedMessage.class)) {
                cls = null;
            }
        } else {
            cls = null;
        }
        if (cls != null) {
            return;
        }
        if (this.originalMessage != null) {
            // The class argument is null even when typed is true, unlike StopPoint, which passes
            // the field's class when typed.
            output.writeGroup(1, typed, null, this.originalMessage);
        } else {
            throw new RequiredFieldException("ObfuscatedMessage", "originalMessage");
        }
        // An absent byte array is omitted, but an empty one is still written.
        if (this.trashBytes != null) {
            output.writeBytes(2, this.trashBytes);
        }
    }

    @Override // app.proto.Message
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws IOException {
        // Field 1 is the nested message, decoded with the descriptor, and field 2 is the bytes.
        // Anything else returns false.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                return false;
            }
            this.trashBytes = reader.readBytes();
            return true;
        }
        this.originalMessage = reader.readMessage(fieldDescriptor);
        return true;
    }
}
