/*
 * Moves an order between the wire and the app: readField fills one field per call according to its
 * number, and writeTo emits every set field under the same number after id 222 in field 1.
 * appendFields lists the fields for toString in the same numbered order. Nested parts are read
 * with readMessage and written with writeGroup, scalars with the matching typed read and write.
 * The three repeated fields collect one entry per occurrence, in arrival order. A number change
 * must be made in readField, writeTo and appendFields together, or fields come back lost or under
 * the wrong type.
 */
package app.messages;

import app.api.Identifier;
import app.api.Money;
import app.api.Payment;
import app.api.RouteSegment;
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
 * An order the driver holds: id, state and its log, stops and route, tariff and estimate, prices and
 * payments, surge (priceMultiplier), the time it is due (scheduledTime) and the last change (updatedAt).
 * Its status id (statusId; Ids.none() when it has none), whether the customer wants change (giveChange),
 * extra details as JSON text, the ways of paying it allows, its payment records (paymentInfo: never null,
 * an empty one until the server sends them), the fee's rate, its time zone (an id), the unit system its
 * distances are in and its drop-off stop.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class Order implements Message {
    public Identifier id;
    public OrderState state;
    public DriverSettings driverSettings;
    public Money cancellationFee;
    public Long updatedAt;
    public OrderLog log;
    public Long scheduledTime;
    public ArrayList<RouteSegment> stops;
    public RouteSegment route;
    public OrderPrices prices;
    public ArrayList<Payment> payments;
    /**
     * A primitive, so 0 stands for absent: writeTo skips it when it is 0, and a message without
     * field 13 leaves it at 0.
     */
    public double priceMultiplier;
    public Tariff tariff;
    public Estimation estimation;
    public OrderFareDetails fare;
    public Identifier assignee;
    /**
     * Boxed, unlike priceMultiplier, so a missing status id stays null and is not written.
     */
    public Long statusId;
    /**
     * False is never written, so false and absent read back the same.
     */
    public boolean giveChange;
    public String extraDetailsJson;
    public java.util.ArrayList<app.api.Partner> paymentMethods;
    /**
     * Starts as an empty PaymentInfo rather than null; a read of field 22 replaces it, and writeTo
     * sends it even while empty, dropping it only if a caller sets it to null.
     */
    public PaymentInfo paymentInfo = new PaymentInfo();
    public double rate;
    public String timeZone;
    public app.api.UnitSystem distanceUnit;
    public RouteSegment dropOff;

    @Override // Message
    public final int getId() {
        return 222;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            // The wire number becomes an OrderState through its code; writeTo sends state.code
            // back under field 3.
            state = OrderState.fromCode(input.readInt32());
            return true;
        case 4:
            driverSettings = (DriverSettings) input.readMessage(field);
            return true;
        case 5:
            cancellationFee = (Money) input.readMessage(field);
            return true;
        case 6:
            this.updatedAt = input.readInt64();
            return true;
        case 7:
            log = (OrderLog) input.readMessage(field);
            return true;
        case 8:
            this.scheduledTime = input.readInt64();
            return true;
        case 9:
            // The list is made at the first stop, so stops stays null when none arrive; each later
            // field 9 appends, so two stops sent give a list of two in arrival order.
            if (stops == null) {
                stops = new ArrayList<>();
            }
            stops.add((RouteSegment) input.readMessage(field));
            return true;
        case 10:
            route = (RouteSegment) input.readMessage(field);
            return true;
        case 11:
            prices = (OrderPrices) input.readMessage(field);
            return true;
        case 12:
            if (payments == null) {
                payments = new ArrayList<>();
            }
            payments.add((Payment) input.readMessage(field));
            return true;
        case 13:
            this.priceMultiplier = input.readDouble();
            return true;
        case 14:
            tariff = (Tariff) input.readMessage(field);
            return true;
        case 15:
            estimation = (Estimation) input.readMessage(field);
            return true;
        case 16:
            this.fare = (OrderFareDetails) input.readMessage(field);
            return true;
        case 17:
            this.assignee = (Identifier) input.readMessage(field);
            return true;
        case 18:
            this.statusId = input.readInt64();
            return true;
        case 19:
            this.giveChange = input.readBool();
            return true;
        case 20:
            this.extraDetailsJson = input.readString();
            return true;
        case 21:
            if (paymentMethods == null) {
                paymentMethods = new java.util.ArrayList<>();
            }
            // Each occurrence of field 21 adds one Partner looked up by value; writeTo sends
            // item.value back and skips null entries.
            paymentMethods.add(app.api.Partner.fromValue(input.readInt32()));
            return true;
        case 22:
            // The read instance replaces the default, so an order read without field 22 keeps its
            // empty PaymentInfo.
            this.paymentInfo = (PaymentInfo) input.readMessage(field);
            return true;
        case 23:
            this.rate = input.readDouble();
            return true;
        case 24:
            this.timeZone = input.readString();
            return true;
        case 25:
            // Same code pairing as state: read through UnitSystem.fromCode and written as
            // distanceUnit.code under field 25.
            this.distanceUnit = app.api.UnitSystem.fromCode(input.readInt32());
            return true;
        case 26:
            this.dropOff = (RouteSegment) input.readMessage(field);
            return true;
        default:
            // Numbers outside 2 to 26 return false and leave the order unchanged.
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Only Order itself or a null assumed type passes; anything else throws before anything is
        // written.
        if ((null != assumedType) && (!assumedType.equals(Order.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Order.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 222);
        if (null != id) {
            // When tagged, each nested write is given the field's declared class as its assumed
            // type; untagged writes pass null instead.
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != state) {
            output.writeInt32(3, state.code);
        }
        if (null != driverSettings) {
            output.writeGroup(4, tagged, tagged ? DriverSettings.class : null, driverSettings);
        }
        if (null != cancellationFee) {
            output.writeGroup(5, tagged, tagged ? Money.class : null, cancellationFee);
        }
        // updatedAt and scheduledTime are boxed, so each is written only when set, including a set
        // value of 0.
        if (null != updatedAt) {
            output.writeInt64(6, updatedAt);
        }
        if (null != log) {
            output.writeGroup(7, tagged, tagged ? OrderLog.class : null, log);
        }
        if (null != scheduledTime) {
            output.writeInt64(8, scheduledTime);
        }
        // Each stop is written as its own field 9 in list order, matching how readField appends
        // them; an empty list writes nothing, like null.
        if (null != stops) {
            for (RouteSegment item : stops) {
                output.writeGroup(9, tagged, tagged ? RouteSegment.class : null, item);
            }
        }
        if (null != route) {
            output.writeGroup(10, tagged, tagged ? RouteSegment.class : null, route);
        }
        if (null != prices) {
            output.writeGroup(11, tagged, tagged ? OrderPrices.class : null, prices);
        }
        if (null != payments) {
            for (Payment item : payments) {
                output.writeGroup(12, tagged, tagged ? Payment.class : null, item);
            }
        }
        if (priceMultiplier != 0) {
            output.writeDouble(13, priceMultiplier);
        }
        if (null != tariff) {
            output.writeGroup(14, tagged, tagged ? Tariff.class : null, tariff);
        }
        if (null != estimation) {
            output.writeGroup(15, tagged, tagged ? Estimation.class : null, estimation);
        }
        if (null != fare) {
            output.writeGroup(16, tagged, tagged ? OrderFareDetails.class : null, fare);
        }
        if (null != assignee) {
            output.writeGroup(17, tagged, tagged ? Identifier.class : null, assignee);
        }
        if (null != statusId) {
            output.writeInt64(18, statusId);
        }
        if (giveChange) {
            output.writeBool(19, giveChange);
        }
        if (null != extraDetailsJson) {
            output.writeString(20, extraDetailsJson);
        }
        if (null != paymentMethods) {
            for (app.api.Partner item : paymentMethods) {
                // Null entries are skipped, so only non-null payment methods reach the wire.
                if (item != null) {
                    output.writeInt32(21, item.value);
                }
            }
        }
        // Written by default, since paymentInfo starts non-null: even an order with nothing else
        // set sends an empty field 22.
        if (null != paymentInfo) {
            output.writeGroup(22, tagged, tagged ? PaymentInfo.class : null, paymentInfo);
        }
        // Like priceMultiplier, a rate of 0 is not written.
        if (rate != 0) {
            output.writeDouble(23, rate);
        }
        if (null != timeZone) {
            output.writeString(24, timeZone);
        }
        if (null != distanceUnit) {
            output.writeInt32(25, distanceUnit.code);
        }
        if (null != dropOff) {
            output.writeGroup(26, tagged, tagged ? RouteSegment.class : null, dropOff);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Order{");
        // An empty filter prints Order{..} and none of the fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // Fields are appended in number order; scalars and the list of payment methods go through
        // appendScalar, nested messages and their lists through appendMessage.
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendScalar(state, 3, "state");
        b.appendMessage(4, "driverSettings", driverSettings);
        b.appendMessage(5, "cancellationFee", cancellationFee);
        b.appendScalar(updatedAt, 6, "updatedAt");
        b.appendMessage(7, "log", log);
        b.appendScalar(scheduledTime, 8, "scheduledTime");
        b.appendMessage(9, "stops", stops);
        b.appendMessage(10, "route", route);
        b.appendMessage(11, "prices", prices);
        b.appendMessage(12, "payments", payments);
        b.appendScalar(priceMultiplier, 13, "priceMultiplier");
        b.appendMessage(14, "tariff", tariff);
        b.appendMessage(15, "estimation", estimation);
        b.appendMessage(16, "fare", fare);
        b.appendMessage(17, "assignee", assignee);
        b.appendScalar(statusId, 18, "statusId");
        b.appendScalar(giveChange, 19, "giveChange");
        b.appendScalar(extraDetailsJson, 20, "extraDetailsJson");
        b.appendScalar(paymentMethods, 21, "paymentMethods");
        b.appendMessage(22, "paymentInfo", paymentInfo);
        b.appendScalar(rate, 23, "rate");
        b.appendScalar(timeZone, 24, "timeZone");
        b.appendScalar(distanceUnit, 25, "distanceUnit");
        b.appendMessage(26, "dropOff", dropOff);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // Uses the default filter, so the text shows whatever FieldFilter.DEFAULT lets through.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
