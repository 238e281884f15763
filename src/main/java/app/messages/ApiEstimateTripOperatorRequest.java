/*
 * Holds the inputs of a trip estimate request and moves them between the protocol reader, the
 * encoder and a debug string. readField is called once per incoming field number and fills the
 * public fields, appending to the two lists on every repeated occurrence. writeTo emits 1233 as
 * field 1 and then the fields in number order, throwing RequiredFieldException when pickupTime or
 * timezoneOffset is null. isInitialized checks the same two fields, so a caller can test it before
 * writeTo to avoid a failure partway through encoding. toString builds its text through
 * appendFields with the default filter.
 */
package app.messages;

import app.api.Identifier;
import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;
import java.util.ArrayList;

public final class ApiEstimateTripOperatorRequest implements Message {

    /**
     * Repeated field 1; stays null until the first waypoint is read, and a null list writes
     * nothing.
     */
    public ArrayList<Waypoint> waypoints;

    /**
     * Required field 2; writeTo throws if it is null.
     */
    public Long pickupTime;

    /**
     * Repeated field 3 holding enum values; writeTo skips null entries.
     */
    public ArrayList<PaymentMethodType> paymentMethodTypes;

    /**
     * Required field 4, read and written as a 64-bit integer.
     */
    public Long timezoneOffset;

    public VehicleType vehicleType;

    /**
     * Field 6; readField maps only codes 1 and 2, and any other code leaves it null, so writeTo
     * omits it.
     */
    public TariffType tariffType;

    public SpecialTripPrice specialTripPrice;

    public SpecialTripDiscount specialTripDiscount;

    public Identifier orderId;

    /**
     * Type number of this message; writeTo emits the same value as field 1 before any data field.
     */
    @Override
    public final int getId() {
        return 1233;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        switch (number) {
            case 1:
                // The list is created on the first element, so an absent field stays null rather
                // than empty.
                ArrayList<Waypoint> waypoints = this.waypoints;
                if (waypoints == null) {
                    waypoints = new ArrayList<>();
                    this.waypoints = waypoints;
                }

                waypoints.add((Waypoint) reader.readMessage(field));
                return true;
            case 2:
                this.pickupTime = reader.readInt64();
                return true;
            case 3:
                ArrayList<PaymentMethodType> paymentMethodTypes = this.paymentMethodTypes;
                if (paymentMethodTypes == null) {
                    paymentMethodTypes = new ArrayList<>();
                    this.paymentMethodTypes = paymentMethodTypes;
                }

                paymentMethodTypes.add(PaymentMethodType.fromCode(reader.readInt32()));
                return true;
            case 4:
                this.timezoneOffset = reader.readInt64();
                return true;
            case 5:
                this.vehicleType = VehicleType.fromValue(reader.readInt32());
                return true;
            case 6:
                // The code is mapped by hand: 1 gives PRECISE, 2 gives HOURLY, and any other
                // value, for example 3, gives null.
                int code = reader.readInt32();
                TariffType priceMode;
                if (code != 1) {
                    if (code != 2) {
                        priceMode = null;
                    } else {
                        priceMode = TariffType.HOURLY;
                    }
                } else {
                    priceMode = TariffType.PRECISE;
                }

                this.tariffType = priceMode;
                return true;
            case 7:
                this.specialTripPrice = (SpecialTripPrice) reader.readMessage(field);
                return true;
            case 8:
                this.specialTripDiscount = (SpecialTripDiscount) reader.readMessage(field);
                return true;
            case 9:
                this.orderId = (Identifier) reader.readMessage(field);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        // Only null or this exact class is accepted; any other class throws before anything is
        // written.
        if (messageClass != null && !messageClass.equals(ApiEstimateTripOperatorRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiEstimateTripOperatorRequest.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 1233);
        // After the check above, messageClass can only be null or this class, so targetClass is
        // null here.
        Class targetClass = messageClass == null || messageClass.equals(ApiEstimateTripOperatorRequest.class) ? null : messageClass;
        if (targetClass != null) {
            return;
        }

        ArrayList<Waypoint> waypoints = this.waypoints;
        if (waypoints != null) {
            // Each waypoint becomes its own field-1 entry, in list order.
            for (Waypoint waypoint : waypoints) {
                Class waypointClass;
                if (withDefaults) {
                    waypointClass = Waypoint.class;
                } else {
                    waypointClass = null;
                }

                encoder.writeGroup(1, withDefaults, waypointClass, waypoint);
            }
        }

        // This required check runs after the waypoints are written, so a null pickupTime throws
        // with the id and the waypoints already in the encoder.
        Long pickupTime = this.pickupTime;
        if (pickupTime == null) {
            throw new RequiredFieldException("ApiEstimateTripOperatorRequest", "pickupTime");
        }
        encoder.writeInt64(2, pickupTime);

        ArrayList<PaymentMethodType> paymentMethodTypes = this.paymentMethodTypes;
        if (paymentMethodTypes != null) {
            // Null entries are dropped, so the number written can be smaller than the list size.
            for (PaymentMethodType paymentMethodType : paymentMethodTypes) {
                if (paymentMethodType != null) {
                    encoder.writeInt32(3, paymentMethodType.code);
                }
            }
        }

        Long timezoneOffset = this.timezoneOffset;
        if (timezoneOffset == null) {
            throw new RequiredFieldException("ApiEstimateTripOperatorRequest", "timezoneOffset");
        }
        encoder.writeInt64(4, timezoneOffset);

        // From here on, each optional field is written only when it is non-null.
        VehicleType vehicleType = this.vehicleType;
        if (vehicleType != null) {
            encoder.writeInt32(5, vehicleType.value);
        }

        TariffType tariffType = this.tariffType;
        if (tariffType != null) {
            encoder.writeInt32(6, tariffType.code);
        }

        SpecialTripPrice specialTripPrice = this.specialTripPrice;
        if (specialTripPrice != null) {
            Class priceClass;
            if (withDefaults) {
                priceClass = SpecialTripPrice.class;
            } else {
                priceClass = null;
            }

            encoder.writeGroup(7, withDefaults, priceClass, specialTripPrice);
        }

        SpecialTripDiscount specialTripDiscount = this.specialTripDiscount;
        if (specialTripDiscount != null) {
            Class discountClass;
            if (withDefaults) {
                discountClass = SpecialTripDiscount.class;
            } else {
                discountClass = null;
            }

            encoder.writeGroup(8, withDefaults, discountClass, specialTripDiscount);
        }

        Identifier orderId = this.orderId;
        if (orderId != null) {
            Class orderIdClass = null;
            if (withDefaults) {
                orderIdClass = Identifier.class;
            }

            encoder.writeGroup(9, withDefaults, orderIdClass, orderId);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.pickupTime != null && this.timezoneOffset != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("ApiEstimateTripOperatorRequest{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addMessageList(1, "waypoints", this.waypoints);
            helper.addValue(this.pickupTime, 2, "pickupTime*");
            helper.addEnumList(3, "paymentMethodTypes", this.paymentMethodTypes);
            helper.addValue(this.timezoneOffset, 4, "timezoneOffset*");
            helper.addValue(this.vehicleType, 5, "vehicleType");
            helper.addValue(this.tariffType, 6, "tariffType");
            helper.addField(7, "specialTripPrice", this.specialTripPrice);
            helper.addField(8, "specialTripDiscount", this.specialTripDiscount);
            helper.addField(9, "orderId", this.orderId);
            builder.appendText("}");
        }
    }

    @Override
    public final String toString() {
        MessageBuilder builder = new MessageBuilder();
        this.appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

}
