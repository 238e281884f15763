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
 * Base of the nested wire messages whose fields no code reads or writes: it writes its id and no
 * fields, knows no field (Reader skips them) and is always initialized. The code registers no
 * wire id for these, so they write id 0 and read only once a registry maps one; a subclass gains
 * fields when a caller needs them.
 */
public abstract class OpaqueMessage implements Message {
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public boolean readField(Reader reader, FieldDescriptor context, int number) {
        return false;
    }

    @Override
    public void writeTo(EncoderAdapter output, boolean typed, Class<?> assumedType) throws IOException {
        if (assumedType != null && !assumedType.equals(getClass())) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(getClass()), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, getId());
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText(getClass().getSimpleName()).appendText(filter.isEmpty() ? "{..}" : "{}");
    }

    @Override
    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
