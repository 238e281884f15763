/*
 * Carries one optional URL string as field 1, with message id 1378. readField stores it when the
 * number is 1 and returns false for every other number. writeTo emits the id and then the string
 * only when it is non-null, so a null URL reads back as absent. isInitialized is always true
 * because no field is required.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import text.MessageBuilder;

import java.io.IOException;

public final class ApiStripeConnectLinkResponse implements Message {

    /**
     * Field 1; null means absent and is not written.
     */
    public String stripeConnectUrl;

    @Override
    public final int getId() {
        return 1378;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws IOException {
        if (number != 1) {
            return false;
        } else {
            this.stripeConnectUrl = reader.readString();
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(ApiStripeConnectLinkResponse.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiStripeConnectLinkResponse.class), " does not extends ", String.valueOf(messageClass)));
        } else {
            encoder.writeUInt32(1, 1378);
            Class targetClass = messageClass;
            if (messageClass != null) {
                targetClass = messageClass;
                if (messageClass.equals(ApiStripeConnectLinkResponse.class)) {
                    targetClass = null;
                }
            }

            if (targetClass == null) {
                String stripeConnectUrl = this.stripeConnectUrl;
                if (stripeConnectUrl != null) {
                    encoder.writeString(1, stripeConnectUrl);
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("ApiStripeConnectLinkResponse{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addString(1, "stripeConnectUrl", this.stripeConnectUrl);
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
