/*
 * Carries an order's fare breakdown between the wire and its fields. readField fills one field per
 * number and collects repeated field 9 into the lines list, and writeTo emits id 12021 as field 1
 * followed by every non-null field under the same numbers. Each Money part and each line goes
 * through writeGroup and carries its class only when tagged is true. appendFields and toString
 * print the fields for debugging.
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
import java.util.ArrayList;
import java.util.List;
import text.MessageBuilder;

/**
 * The fare of an order as its detail screen lists it: start time and duration (ms), base fare, waiting fee,
 * surcharge, discount and fee. No file gives its wire id: it is 12021 in the registry (an id after the backend
 * stand-in's range); no file gives its field numbers either: they run from 2 in the order callers first use
 * the fields.
 */
public final class OrderFareDetails implements Message {
    public Long startTime;
    public Long duration;
    public Money baseFare;
    public Money waitingFee;
    public Money surcharge;
    public Money discount;
    public Money fee;
    public List<FareLine> lines;

    @Override // Message
    public final int getId() {
        return 12021;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Numbers 2 to 8 each replace one field, so a repeated number keeps its last value; 9 is
        // the only repeated field and appends to the list. Any other number returns false and
        // leaves the message unchanged.
        switch (number) {
        case 2:
            this.startTime = input.readInt64();
            return true;
        case 3:
            this.duration = input.readInt64();
            return true;
        case 4:
            this.baseFare = (Money) input.readMessage(field);
            return true;
        case 5:
            this.waitingFee = (Money) input.readMessage(field);
            return true;
        case 6:
            this.surcharge = (Money) input.readMessage(field);
            return true;
        case 7:
            this.discount = (Money) input.readMessage(field);
            return true;
        case 8:
            this.fee = (Money) input.readMessage(field);
            return true;
        case 9:
            // The list is created when the first line is read, so a message without field 9 leaves
            // lines null rather than empty. Three field-9 entries give a list of three in wire
            // order.
            if (lines == null) {
                lines = new ArrayList<>();
            }
            lines.add((FareLine) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Null, or exactly OrderFareDetails.class, passes; another class throws before anything is
        // written.
        if ((null != assumedType) && (!assumedType.equals(OrderFareDetails.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderFareDetails.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12021);
        if (null != startTime) {
            output.writeInt64(2, startTime);
        }
        if (null != duration) {
            output.writeInt64(3, duration);
        }
        if (null != baseFare) {
            output.writeGroup(4, tagged, tagged ? Money.class : null, baseFare);
        }
        if (null != waitingFee) {
            output.writeGroup(5, tagged, tagged ? Money.class : null, waitingFee);
        }
        if (null != surcharge) {
            output.writeGroup(6, tagged, tagged ? Money.class : null, surcharge);
        }
        if (null != discount) {
            output.writeGroup(7, tagged, tagged ? Money.class : null, discount);
        }
        if (null != fee) {
            output.writeGroup(8, tagged, tagged ? Money.class : null, fee);
        }
        // Each line goes out as its own field 9, in list order. A null list and an empty list both
        // write nothing.
        if (null != lines) {
            for (FareLine item : lines) {
                output.writeGroup(9, tagged, tagged ? FareLine.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderFareDetails{");
        // An empty filter prints OrderFareDetails{..} with no values.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(startTime, 2, "startTime");
        b.appendScalar(duration, 3, "duration");
        b.appendMessage(4, "baseFare", baseFare);
        b.appendMessage(5, "waitingFee", waitingFee);
        b.appendMessage(6, "surcharge", surcharge);
        b.appendMessage(7, "discount", discount);
        b.appendMessage(8, "fee", fee);
        // The whole lines list is handed to appendMessage as one field-9 entry.
        b.appendMessage(9, "lines", lines);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
