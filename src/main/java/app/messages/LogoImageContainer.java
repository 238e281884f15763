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
 * A tariff's logo images (Tariff field 54).
 * No file reads or names any of its fields, so it keeps none; the reader skips what comes in.
 * Its wire id, 923, is the one MessageRegistry maps to it.
 */
public final class LogoImageContainer implements Message {
    @Override // Message
    public final int getId() {
        return 923;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(LogoImageContainer.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(LogoImageContainer.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 923);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("LogoImageContainer{}");
    }

    @Override // Object
    public final String toString() {
        return "LogoImageContainer{}";
    }
}
