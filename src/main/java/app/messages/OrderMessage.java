package app.messages;

import protocol.OrderMode;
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
 * An order as the server pushes it: the order, its taximeter, mode, customer contact and details, its price
 * details (priceInfo, the fare parts) and the coupon whose discount applies (discountRule).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 */
public final class OrderMessage implements Message {
    public Order order;
    public OrderMode mode;
    public Taximeter taximeter;
    public app.api.CustomerContact contact;
    /** The order's details, which an active trip's info is made from (DataSyncHandler). */
    public OrderDetails details;
    public OrderFareDetails priceInfo;
    public app.api.Coupon discountRule;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            order = (Order) input.readMessage(field);
            return true;
        case 3:
            taximeter = (Taximeter) input.readMessage(field);
            return true;
        case 4:
            this.mode = OrderMode.fromCode(input.readEnum());
            return true;
        case 5:
            this.contact = (app.api.CustomerContact) input.readMessage(field);
            return true;
        case 6:
            details = (OrderDetails) input.readMessage(field);
            return true;
        case 7:
            this.priceInfo = (OrderFareDetails) input.readMessage(field);
            return true;
        case 8:
            this.discountRule = (app.api.Coupon) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(OrderMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != order) {
            output.writeGroup(2, tagged, tagged ? Order.class : null, order);
        }
        if (null != taximeter) {
            output.writeGroup(3, tagged, tagged ? Taximeter.class : null, taximeter);
        }
        if (null != mode) {
            output.writeInt32(4, mode.code);
        }
        if (null != contact) {
            output.writeGroup(5, tagged, tagged ? app.api.CustomerContact.class : null, contact);
        }
        if (null != details) {
            output.writeGroup(6, tagged, tagged ? OrderDetails.class : null, details);
        }
        if (null != priceInfo) {
            output.writeGroup(7, tagged, tagged ? OrderFareDetails.class : null, priceInfo);
        }
        if (null != discountRule) {
            output.writeGroup(8, tagged, tagged ? app.api.Coupon.class : null, discountRule);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "order", order);
        b.appendMessage(3, "taximeter", taximeter);
        b.appendScalar(mode, 4, "mode");
        b.appendMessage(5, "contact", contact);
        b.appendMessage(6, "details", details);
        b.appendMessage(7, "priceInfo", priceInfo);
        b.appendMessage(8, "discountRule", discountRule);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    /** The customer's contact for the trip screens; null when the order came without one. */
    public app.api.CustomerContact getContact() {
        return contact;
    }
}
