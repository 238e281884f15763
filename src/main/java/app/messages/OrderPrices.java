/*
 * Carries an order's price breakdown between the wire and its object fields. readField sets one
 * field for each number from 2 to 13, writeTo emits id 11962 as field 1 and then each non-null
 * field under those same numbers, and appendFields and toString print them for debugging. No field
 * repeats, and a field left null is absent from the output. The Money fields go through
 * writeGroup, while the flag, distance and duration go out as plain bool and int64 values.
 */
package app.messages;

import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * An order's prices: trip, extra, tariff and fee parts and the total; base cost, discount and
 * whether extra cost is allowed; added and other costs, and the distance and duration driven.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id: it is 11962 in the registry (an id of the backend stand-in's range).
 */
public final class OrderPrices implements Message {
    public Money totalCost;
    public Money tripCost;
    public Money extraCost;
    public Money tariffCost;
    public Money feeCost;
    // The base cost, the discount and whether extra cost may be added; the payment screen clears
    // them with the other prices (TripStepListener).
    public Money baseCost;
    public Money discount;
    public Boolean extraCostAllowed;
    public Money addedCost;
    public Long distance;
    public Long duration;
    public Money otherCost;

    @Override // Message
    public final int getId() {
        return 11962;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Each of numbers 2 to 13 replaces its field, so a number sent twice keeps the later
        // value. Any other number, 1 included, returns false with nothing set.
        switch (number) {
        case 2:
            totalCost = (Money) input.readMessage(field);
            return true;
        case 3:
            tripCost = (Money) input.readMessage(field);
            return true;
        case 4:
            extraCost = (Money) input.readMessage(field);
            return true;
        case 5:
            tariffCost = (Money) input.readMessage(field);
            return true;
        case 6:
            feeCost = (Money) input.readMessage(field);
            return true;
        case 7:
            baseCost = (Money) input.readMessage(field);
            return true;
        case 8:
            discount = (Money) input.readMessage(field);
            return true;
        case 9:
            // The flag is boxed into a Boolean, so null means it never arrived, while false means
            // it arrived as false.
            extraCostAllowed = input.readBool();
            return true;
        case 10:
            this.addedCost = (Money) input.readMessage(field);
            return true;
        case 11:
            // distance and duration arrive as int64 values and are kept as boxed Longs, so a zero
            // that was read differs from an absent field, which stays null.
            this.distance = input.readInt64();
            return true;
        case 12:
            this.duration = input.readInt64();
            return true;
        case 13:
            this.otherCost = (Money) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType, or exactly OrderPrices.class, passes; any other class throws before
        // output begins.
        if ((null != assumedType) && (!assumedType.equals(OrderPrices.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderPrices.class), " does not extends ", String.valueOf(assumedType)));
        }
        // The id goes out first as field 1, ahead of every price field.
        output.writeUInt32(1, 11962);
        if (null != totalCost) {
            output.writeGroup(2, tagged, tagged ? Money.class : null, totalCost);
        }
        if (null != tripCost) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, tripCost);
        }
        if (null != extraCost) {
            output.writeGroup(4, tagged, tagged ? Money.class : null, extraCost);
        }
        if (null != tariffCost) {
            output.writeGroup(5, tagged, tagged ? Money.class : null, tariffCost);
        }
        if (null != feeCost) {
            output.writeGroup(6, tagged, tagged ? Money.class : null, feeCost);
        }
        if (null != baseCost) {
            output.writeGroup(7, tagged, tagged ? Money.class : null, baseCost);
        }
        if (null != discount) {
            output.writeGroup(8, tagged, tagged ? Money.class : null, discount);
        }
        // The flag is tested against null, not against false, so an explicit false is still
        // written as field 9.
        if (null != extraCostAllowed) {
            output.writeBool(9, extraCostAllowed);
        }
        if (null != addedCost) {
            output.writeGroup(10, tagged, tagged ? Money.class : null, addedCost);
        }
        // A distance of 0 is still written, since only null skips it.
        if (null != distance) {
            output.writeInt64(11, distance);
        }
        if (null != duration) {
            output.writeInt64(12, duration);
        }
        if (null != otherCost) {
            output.writeGroup(13, tagged, tagged ? Money.class : null, otherCost);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        // No field is required, so every instance reports itself initialized.
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderPrices{");
        // An empty filter yields OrderPrices{..} and stops before any value.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "totalCost", totalCost);
        b.appendMessage(3, "tripCost", tripCost);
        b.appendMessage(4, "extraCost", extraCost);
        b.appendMessage(5, "tariffCost", tariffCost);
        b.appendMessage(6, "feeCost", feeCost);
        b.appendMessage(7, "baseCost", baseCost);
        b.appendMessage(8, "discount", discount);
        // The flag and the two Longs print as scalars, while the Money fields print as nested
        // messages.
        b.appendScalar(extraCostAllowed, 9, "extraCostAllowed");
        b.appendMessage(10, "addedCost", addedCost);
        b.appendScalar(distance, 11, "distance");
        b.appendScalar(duration, 12, "duration");
        b.appendMessage(13, "otherCost", otherCost);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
