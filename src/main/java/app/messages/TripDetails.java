/*
 * Maps an order offer between its Java fields and the wire as message 402, using field numbers 2
 * to 17. readField is called once per incoming field and stores that number's value, and nested
 * parts such as ids, tariff, customer, cost, estimation and order are read as messages and cast to
 * their types. writeTo writes the id under number 1 and then each field that is set, in number
 * order, and appendFields prints the same numbers for toString. The two getters return the stored
 * customer and cost objects themselves.
 */
package app.messages;

import app.api.Identifier;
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
 * An order offered to the driver: offer id and order id, tariff, surge, pick-up time (null: now), when
 * the offer opens and expires, the server's time and distance to the pick-up, the answer status, the
 * customer, the price per measurement and the estimate.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * It is message 402 of the registry (the offer the server pushes; the session's offer handler takes it).
 */
public final class TripDetails implements Message {
    public Identifier id;
    public Identifier orderId;
    public Tariff tariff;
    /**
     * This is a primitive, so unset and 0 are the same value: writeTo skips 0, and a message
     * without field 5 leaves it at 0 when read.
     */
    public double priceMultiplier;
    /**
     * This is a boxed Long, unlike priceMultiplier, so absent (null) and 0 differ: writeTo skips
     * only null, and an explicit 0 is written and read back as 0. The same holds for the three
     * times and the distance below.
     */
    public Long pickupTime;
    public Long createdAt;
    public Long expiresAt;
    public Long arriveTime;
    public Long arriveDistance;
    /**
     * It is decoded from its int code by OfferStatus.fromCode when read and written back as
     * status.code, so the two must agree on codes.
     */
    public OfferStatus status;
    public CustomerDetails customer;
    public PerMeasurementCost perMeasurement;
    public Estimation estimation;
    /** The dispatch channel the offer came by, its customer, and the order (payments, bonus, route). */
    public String channelName;
    public Identifier customerId;
    public OrderDetails order;

    /** The offer's extras as the bubble reads them: the customer and the price per measurement. */
    public CustomerDetails getCustomerDetails() { return customer; }

    public PerMeasurementCost getPerMeasurementCost() { return perMeasurement; }

    /** Message 402: the offer the server pushes (its customer and price parts are its groups). */
    @Override // Message
    public final int getId() {
        return 402;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Every case assigns rather than appends, so if a number appears twice the later value
        // wins; unknown numbers return false and change nothing.
        switch (number) {
        case 2:
            id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            orderId = (Identifier) input.readMessage(field);
            return true;
        case 4:
            // Each message-typed case casts what readMessage returns for this field's descriptor,
            // and a descriptor that yields another type throws ClassCastException.
            tariff = (Tariff) input.readMessage(field);
            return true;
        case 5:
            this.priceMultiplier = input.readDouble();
            return true;
        case 6:
            this.pickupTime = input.readInt64();
            return true;
        case 7:
            this.createdAt = input.readInt64();
            return true;
        case 8:
            this.expiresAt = input.readInt64();
            return true;
        case 9:
            this.arriveTime = input.readInt64();
            return true;
        case 10:
            this.arriveDistance = input.readInt64();
            return true;
        case 11:
            status = OfferStatus.fromCode(input.readInt32());
            return true;
        case 12:
            customer = (CustomerDetails) input.readMessage(field);
            return true;
        case 13:
            perMeasurement = (PerMeasurementCost) input.readMessage(field);
            return true;
        case 14:
            estimation = (Estimation) input.readMessage(field);
            return true;
        case 15:
            channelName = input.readString();
            return true;
        case 16:
            customerId = (Identifier) input.readMessage(field);
            return true;
        case 17:
            order = (OrderDetails) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A non-null assumedType other than TripDetails throws before any output is written.
        if ((null != assumedType) && (!assumedType.equals(TripDetails.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TripDetails.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Id 402 under number 1 comes first, then the fields follow in ascending number order.
        output.writeUInt32(1, 402);
        if (null != id) {
            // When tagged is false the type argument is null; when it is true, each nested part
            // also names its class.
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != orderId) {
            output.writeGroup(3, tagged, tagged ? Identifier.class : null, orderId);
        }
        if (null != tariff) {
            output.writeGroup(4, tagged, tagged ? Tariff.class : null, tariff);
        }
        // A value of exactly 0 is skipped, so a reader sees no field 5 and keeps its default of 0.
        if (priceMultiplier != 0) {
            output.writeDouble(5, priceMultiplier);
        }
        if (null != pickupTime) {
            output.writeInt64(6, pickupTime);
        }
        if (null != createdAt) {
            output.writeInt64(7, createdAt);
        }
        if (null != expiresAt) {
            output.writeInt64(8, expiresAt);
        }
        if (null != arriveTime) {
            output.writeInt64(9, arriveTime);
        }
        if (null != arriveDistance) {
            output.writeInt64(10, arriveDistance);
        }
        if (null != status) {
            output.writeInt32(11, status.code);
        }
        if (null != customer) {
            output.writeGroup(12, tagged, tagged ? CustomerDetails.class : null, customer);
        }
        if (null != perMeasurement) {
            output.writeGroup(13, tagged, tagged ? PerMeasurementCost.class : null, perMeasurement);
        }
        if (null != estimation) {
            output.writeGroup(14, tagged, tagged ? Estimation.class : null, estimation);
        }
        if (null != channelName) {
            output.writeString(15, channelName);
        }
        if (null != customerId) {
            output.writeGroup(16, tagged, tagged ? Identifier.class : null, customerId);
        }
        if (null != order) {
            output.writeGroup(17, tagged, tagged ? OrderDetails.class : null, order);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TripDetails{");
        // An empty filter prints only the name with "..", listing no fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendMessage(3, "orderId", orderId);
        b.appendMessage(4, "tariff", tariff);
        b.appendScalar(priceMultiplier, 5, "priceMultiplier");
        b.appendScalar(pickupTime, 6, "pickupTime");
        b.appendScalar(createdAt, 7, "createdAt");
        b.appendScalar(expiresAt, 8, "expiresAt");
        b.appendScalar(arriveTime, 9, "arriveTime");
        b.appendScalar(arriveDistance, 10, "arriveDistance");
        b.appendScalar(status, 11, "status");
        b.appendMessage(12, "customer", customer);
        b.appendMessage(13, "perMeasurement", perMeasurement);
        b.appendMessage(14, "estimation", estimation);
        b.appendScalar(channelName, 15, "channelName");
        b.appendMessage(16, "customerId", customerId);
        b.appendMessage(17, "order", order);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // FieldFilter.DEFAULT decides which fields appendFields shows, so toString prints exactly
        // what that filter lets through.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
