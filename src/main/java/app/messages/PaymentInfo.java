package app.messages;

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
 * An order's payment records (the card payments made for it, with their statuses); the payment
 * screen looks for a rejected one (DriverPaymentController). An order without any holds an empty one.
 * No file gives its wire id: it is 12020 in the registry (an id after the backend stand-in's range); its
 * field numbers run from 2 in the order callers first use the fields.
 */
public final class PaymentInfo implements Message {
    public java.util.ArrayList<app.api.Payment> records;

    /**
     * Whether the client has paid in the app (a record is PAID): the order details card then shows
     * the ride's cost as the client's fee. h0 is the name it reads it by.
     */
    public boolean getH0() {
        if (records != null) {
            for (app.api.Payment record : records) {
                if (record != null && record.paymentStatus == app.api.PaymentStatus.PAID) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // Message
    public final int getId() {
        return 12020;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            if (records == null) {
                records = new java.util.ArrayList<>();
            }
            records.add((app.api.Payment) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(PaymentInfo.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PaymentInfo.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12020);
        if (null != records) {
            for (app.api.Payment item : records) {
                output.writeGroup(2, tagged, tagged ? app.api.Payment.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PaymentInfo{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "records", records);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
