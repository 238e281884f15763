package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * A discount coupon: a fixed cap (one, or one per currency in caps), a rate taken from
 * what the cap leaves and the cap left for the rate part (usedCap). See PriceCalculator.applyDiscount.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id (2187 is OrderCancellation's), so it writes id 0 and reads only once
 * a registry maps one.
 */
public final class Coupon implements Message {
    public ArrayList<Money> caps;
    public Money cap;
    public double discountRate;
    public Money usedCap;
    public String name;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws IOException {
        switch (number) {
        case 2:
            if (caps == null) {
                caps = new ArrayList<>();
            }
            caps.add((Money) input.readMessage(field));
            return true;
        case 3:
            cap = (Money) input.readMessage(field);
            return true;
        case 4:
            discountRate = input.readDouble();
            return true;
        case 5:
            usedCap = (Money) input.readMessage(field);
            return true;
        case 6:
            name = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Coupon.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Coupon.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != caps) {
            for (Money item : caps) {
                output.writeGroup(2, tagged, tagged ? Money.class : null, item);
            }
        }
        if (null != cap) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, cap);
        }
        output.writeDouble(4, discountRate);
        if (null != usedCap) {
            output.writeGroup(5, tagged, tagged ? Money.class : null, usedCap);
        }
        if (null != name) {
            output.writeString(6, name);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Coupon{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessageList(2, "caps", caps);
        b.appendMessage(3, "cap", cap);
        b.appendScalar(discountRate, 4, "discountRate");
        b.appendMessage(5, "usedCap", usedCap);
        b.appendScalar(name, 6, "name");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
