/*
 * Message 299 holds a fixed discount amount (a long, field 2) and a percentage (a double, field
 * 3). Both are primitives with zero defaults, so zero doubles as absent: writeTo omits it, and
 * readField leaves the default in place when the field is missing. Nothing is required.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.ParseException2;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public final class SpecialTripDiscount implements Message {
    public long discountAmount;
    public double discountPercent;

    @Override
    public final int getId() {
        return 299;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws ParseException2 {
        // Field 2 sets the amount and field 3 the percent. Any other number returns false.
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            discountPercent = reader.readDouble();
        } else {
            discountAmount = reader.readLong();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(SpecialTripDiscount.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(SpecialTripDiscount.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 299);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(SpecialTripDiscount.class) ? null : type) == null) {
            long discountAmount = this.discountAmount;
            // Only exactly 0 is skipped. A negative amount such as -5 is still written.
            if (discountAmount != 0L) {
                writer.writeLong(2, discountAmount);
            }
            double discountPercent = this.discountPercent;
            // This compares by double equality: -0.0 equals 0.0 and is omitted, while NaN is
            // unequal and is written.
            if (discountPercent != 0.0) {
                writer.writeDouble(3, discountPercent);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("SpecialTripDiscount{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printValue(discountAmount, 2, "discountAmount");
        printer.printValue(discountPercent, 3, "discountPercent");
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
