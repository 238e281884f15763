package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.Message;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Base of a payment provider's payment response data (card 3-D Secure, Apple Pay ...). It has no
 * fields of its own, so subclasses number theirs from 2. It has no wire id of its own; a
 * subclass written as this class keeps its own id and sends none of its fields.
 */
public abstract class StripePaymentResponseBase implements Message {
    public void writeFields(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
    }

    @Override
    public void writeTo(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(StripePaymentResponseBase.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32(1, getId());
        writeFields(output, typed, cls);
    }

    @Override
    public void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText(filter.isCollapsed() ? "StripePaymentResponseBase{..}" : "StripePaymentResponseBase{}");
    }
}
