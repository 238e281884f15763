/*
 * Requests route estimation for an order, with optional offer and proposal identifiers, under
 * message id 295. readField handles field numbers 2, 3 and 4 and returns false for everything
 * else, including 1, which writeTo uses for the id. writeTo requires orderId, throwing
 * RequiredFieldException if it is null, and then writes offerId and proposalId only when they are
 * present. isInitialized checks orderId alone.
 */
package app.messages;

import app.api.Identifier;
import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class EstimationTripRouteRequest implements Message {

    /**
     * Required field 2.
     */
    public Identifier orderId;

    /**
     * Optional field 3; null is not written.
     */
    public Identifier offerId;

    /**
     * Optional field 4; null is not written.
     */
    public Identifier proposalId;

    @Override
    public final int getId() {
        return 295;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) {
        if (number != 2) {
            if (number != 3) {
                if (number != 4) {
                    return false;
                } else {
                    this.proposalId = (Identifier) reader.readMessage(field);
                    return true;
                }
            } else {
                this.offerId = (Identifier) reader.readMessage(field);
                return true;
            }
        } else {
            this.orderId = (Identifier) reader.readMessage(field);
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(EstimationTripRouteRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(EstimationTripRouteRequest.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 295);
        Class targetClass = messageClass == null || messageClass.equals(EstimationTripRouteRequest.class) ? null : messageClass;

        if (targetClass == null) {
            // One local is reused for all three identifiers, so it is reloaded from each field
            // before that field's null check.
            Identifier id = this.orderId;
            if (id == null) {
                throw new RequiredFieldException("EstimationTripRouteRequest", "orderId");
            } else {
                // idClass is recomputed from withDefaults before each identifier is written, and
                // it gives the same result every time.
                Class idClass;
                if (withDefaults) {
                    idClass = Identifier.class;
                } else {
                    idClass = null;
                }

                encoder.writeGroup(2, withDefaults, idClass, id);
                id = this.offerId;

                if (id != null) {
                    if (withDefaults) {
                        idClass = Identifier.class;
                    } else {
                        idClass = null;
                    }
                    encoder.writeGroup(3, withDefaults, idClass, id);
                }

                id = this.proposalId;

                if (id != null) {
                    if (withDefaults) {
                        idClass = Identifier.class;
                    } else {
                        idClass = null;
                    }
                    encoder.writeGroup(4, withDefaults, idClass, id);
                }

            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("EstimationTripRouteRequest{");

        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {

            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            // orderId carries the asterisk because it is the only field that isInitialized and
            // writeTo require.
            helper.addField(2, "orderId*", this.orderId);
            helper.addField(3, "offerId", this.offerId);
            helper.addField(4, "proposalId", this.proposalId);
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
