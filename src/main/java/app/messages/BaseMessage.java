package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Base of extending messages such as Tariff (and of ClientCouponBase): no fields of its own, so a subclass's writeFields,
 * readField, isInitialized and appendFields add to empty base parts. appendFields prints nothing,
 * so the subclass's fields sit inside the subclass's braces.
 * Trap: no file gives its wire id; it writes id 0.
 */
public class BaseMessage implements Message {
    @Override // Message
    public int getId() {
        return 0;
    }

    public void writeFields(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
    }

    @Override // Message
    public boolean readField(Reader reader, FieldDescriptor field, int number) throws IOException {
        return false;
    }

    @Override // Message
    public void writeTo(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.isInstance(this)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32(1, getId());
        writeFields(output, typed, cls);
    }

    @Override // Message
    public boolean isInitialized() {
        return true;
    }

    @Override // Message
    public void appendFields(MessageBuilder sb, FieldFilter filter) {
    }

    @Override // Object
    public String toString() {
        final MessageBuilder sb = new MessageBuilder();
        sb.appendText(getClass().getSimpleName() + "{");
        appendFields(sb, FieldFilter.DEFAULT);
        sb.appendText("}");
        return sb.toString();
    }
}
