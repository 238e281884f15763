/*
 * Carries a repeated list of Identifier messages, the payment gateway ids, as message id 1114.
 * readField fills the list with one element per occurrence of field 2. writeTo emits the id and
 * then each element in list order, and appendFields and toString render a debug string. No field
 * is required, so isInitialized never fails.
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
import java.util.ArrayList;
import java.util.List;
import text.MessageBuilder;

public final class ApiAddPaymentAccountInfoRequest implements Message {

    @Override
    public final int getId() {
        // The same constant is written as field 1 at the start of writeTo, so keep the two in
        // step.
        return 1114;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) {
        switch (__id) {
            case 2:
                // The list is created lazily on the first element, so null means field 2 never
                // arrived. Each further occurrence appends, which keeps the wire order.
                if (paymentGatewayIds == null) {
                    paymentGatewayIds = new ArrayList();
                }
                paymentGatewayIds.add((Identifier) __reader.readMessage(__field));
                break;
            default:
                // Returning false tells the caller that this field id is not handled here.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        // Only null or this exact class is accepted; any other base class raises a
        // RuntimeException before anything is written.
        if (baseClass != null && !baseClass.equals(ApiAddPaymentAccountInfoRequest.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(ApiAddPaymentAccountInfoRequest.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(ApiAddPaymentAccountInfoRequest.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        // The message id goes out first, as field 1, before any data field.
        __encoder.writeUInt32(1, 1114);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        if (paymentGatewayIds != null) {
            for (Identifier v : (List<? extends Identifier>) paymentGatewayIds) {
                // The element type is passed only in group mode; otherwise null is passed.
                __encoder.writeGroup(2, asGroup, asGroup ? Identifier.class : null, v);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // This is true even when the list is null or empty, since writeTo then writes just the id.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("ApiAddPaymentAccountInfoRequest{");
        // A truncated filter yields "ApiAddPaymentAccountInfoRequest{..}" without touching the
        // list.
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        helper.appendList(2, "paymentGatewayIds", paymentGatewayIds);
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    /**
     * A raw List of Identifier. readField only adds Identifier elements, and writeTo casts each
     * one to Identifier when writing.
     */
    public List paymentGatewayIds;

}
