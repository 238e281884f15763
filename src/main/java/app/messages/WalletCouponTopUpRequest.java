/*
 * Carries a wallet Identifier (field 2) and a code string (field 3) as message id 992. readField
 * fills each from its field number. writeTo emits them in that order after the id and throws
 * RequiredFieldException for whichever is missing first. isInitialized is true only when both are
 * present. appendFields labels both with an asterisk to mark them required.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class WalletCouponTopUpRequest implements Message {
    public Identifier walletId;
    /**
     * Wire field 3; an empty string is non-null and so passes the required check.
     */
    public String code;

    @Override
    public final int getId() {
        return 992;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.walletId = (Identifier) reader.readMessage(field);
                return true;
            case 3:
                this.code = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(WalletCouponTopUpRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(WalletCouponTopUpRequest.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(WalletCouponTopUpRequest.class)) {
            // walletId is checked first: with both fields null, the exception names walletId and
            // the code check is never reached.
            if (this.walletId != null) {
                encoder.writeGroup(2, withHeader, withHeader ? Identifier.class : null, this.walletId);
            } else {
                throw new RequiredFieldException("WalletCouponTopUpRequest", "walletId");
            }
            if (this.code != null) {
                encoder.writeString(3, this.code);
            } else {
                throw new RequiredFieldException("WalletCouponTopUpRequest", "code");
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Same condition as the two checks in writeTo, so calling this first avoids a partly
        // written encoding.
        return this.walletId != null && this.code != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("WalletCouponTopUpRequest{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
        helper.appendMessage(2, "walletId*", this.walletId);
        helper.appendString(3, "code*", this.code);
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder builder;
        builder = new MessageBuilder();
        appendFields(builder, FieldFilter.ALL);
        return builder.toString();
    }
}
