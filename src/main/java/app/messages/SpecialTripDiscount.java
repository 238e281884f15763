package app.messages;

import app.debug.DebugDepth;
import app.encoding.MessageWriter;
import app.format.FieldPrinter;
import app.protocol.DecodeException;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.text.DebugBuilder;
import app.util.Strings;
import java.io.IOException;

/**
 * Message with id 299 holding primitive discount values, both optional.
 */
public final class SpecialTripDiscount implements Message {
    /**
     * Primitives default to 0, so an unset value and an explicit zero cannot be told apart.
     */
    public long discountAmount;
    public double discountPercent;

    @Override
    public final int getId() {
        return 299;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) throws DecodeException {
        // Field 2 is the amount and field 3 the percent; other numbers return false.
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
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(SpecialTripDiscount.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(SpecialTripDiscount.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 299);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(SpecialTripDiscount.class) ? null : type) == null) {
            long discountAmount = this.discountAmount;
            // A zero amount is not written; decoding then leaves the default 0, so the round trip
            // keeps the value.
            if (discountAmount != 0L) {
                writer.writeLong(2, discountAmount);
            }
            double discountPercent = this.discountPercent;
            // Likewise 0.0 is omitted; -0.0 also equals 0.0 under != and is dropped, so its sign
            // does not survive a round trip.
            if (discountPercent != 0.0) {
                writer.writeDouble(3, discountPercent);
            }
        }
    }

    @Override
    public final boolean isComplete() {
        // Always complete; primitive fields always hold a value.
        return true;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("SpecialTripDiscount{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(1, out, depth);
        printer.printValue(discountAmount, 2, "discountAmount");
        printer.printValue(discountPercent, 3, "discountPercent");
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
