/*
 * Asks about one order, identified by an Identifier in field 2, as message id 914. It can be built
 * with the id up front, or empty and then filled by readField. Either way, writeTo requires the id
 * and isInitialized reports whether it is present. appendFields writes the nested id inline under
 * the field filter, and toString renders it unfiltered.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class CancellationInfoRequest implements Message {
    public Identifier orderId;

    /**
     * Stores the reference as given; a null here is accepted and only fails later, in writeTo.
     */
    public CancellationInfoRequest(Identifier orderId) {
        this.orderId = orderId;
    }

    @Override
    public final int getId() {
        return 914;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) {
        switch (fieldNumber) {
            case 2:
                this.orderId = (Identifier) reader.readMessage(field);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(CancellationInfoRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CancellationInfoRequest.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(CancellationInfoRequest.class)) {
            if (this.orderId != null) {
                encoder.writeGroup(2, withHeader, withHeader ? Identifier.class : null, this.orderId);
            } else {
                throw new RequiredFieldException("CancellationInfoRequest", "orderId");
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("CancellationInfoRequest{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        // orderId* = 2 : nested
        Identifier orderId = this.orderId;
        FieldSelection sel2 = filter.select(2);
        // Nothing is printed when isAll() is true. Otherwise, a present id or a forced selection
        // prints orderId*= followed by null, by {..} when truncated, or by the id's own fields.
        if (!sel2.isAll()) {
            if (orderId != null || sel2.isForced()) {
                builder.buffer.append("orderId*");
                builder.appendText("=");
                if (orderId == null) {
                    builder.appendText("null");
                } else if (sel2.isTruncated()) {
                    builder.appendText("{..}");
                } else {
                    // The sub-filter for the nested id is taken with the fixed argument 5.
                    orderId.appendFields(builder, sel2.subFilter(5));
                }
            }
        }
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder builder;
        builder = new MessageBuilder();
        appendFields(builder, FieldFilter.ALL);
        return builder.toString();
    }

    /**
     * Leaves orderId null, so the object is not initialized until readField or the caller sets it.
     */
    public CancellationInfoRequest() {
    }
}
