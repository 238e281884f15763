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
 * Asks the server for the driver's subscription (the subscription details screen sends it when it
 * starts; the answer is a SubscriptionDetails). No file gives its wire id: it takes 11970. It carries
 * no fields.
 */
public final class SubscriptionRequest implements Message {
    @Override // Message
    public final int getId() {
        return 11970;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(SubscriptionRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SubscriptionRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11970);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SubscriptionRequest{}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
