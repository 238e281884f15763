/*
 * Requests the route points of an order together with a last-known point timestamp, under message
 * id 290. readField sets orderId from field 1 and lastKnownPointTimestamp from field 2, and
 * returns false for any other number. writeTo emits the id, throws RequiredFieldException if
 * orderId is null, and writes the timestamp only when it is non-zero. isInitialized checks orderId
 * alone.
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

public final class RoutePointsRequest implements Message {

    /**
     * Required field 1, written as a nested message.
     */
    public Identifier orderId;

    /**
     * Field 2, a primitive defaulting to zero; zero is never written, so zero and absent cannot be
     * told apart after a round trip.
     */
    public long lastKnownPointTimestamp;

    @Override
    public final int getId() {
        return 290;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        if (number != 1) {
            if (number != 2) {
                return false;
            } else {
                this.lastKnownPointTimestamp = reader.readInt64();
                return true;
            }
        } else {
            this.orderId = (Identifier) reader.readMessage(field);
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(RoutePointsRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RoutePointsRequest.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 290);
        Class targetClass = messageClass == null || messageClass.equals(RoutePointsRequest.class) ? null : messageClass;

        if (targetClass == null) {
            Identifier orderId = this.orderId;

            if (orderId == null) {
                throw new RequiredFieldException("RoutePointsRequest", "orderId");
            } else {
                Class orderIdClass;
                // withDefaults decides whether the identifier is written with Identifier.class or
                // with null.
                if (withDefaults) {
                    orderIdClass = Identifier.class;
                } else {
                    orderIdClass = null;
                }

                encoder.writeGroup(1, withDefaults, orderIdClass, orderId);
                long timestamp = this.lastKnownPointTimestamp;
                // Example: 0 writes nothing, while 1500 writes field 2 with the value 1500.
                if (timestamp != 0L) {
                    encoder.writeInt64(2, timestamp);
                }

            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // The timestamp never affects the result because it always has a value.
        return this.orderId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("RoutePointsRequest{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addField(1, "orderId*", this.orderId);
            helper.addValue(this.lastKnownPointTimestamp, 2, "lastKnownPointTimestamp");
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
