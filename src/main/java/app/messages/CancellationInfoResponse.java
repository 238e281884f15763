/*
 * Answers with a list of reasons, an optional fee and a warning flag, as message id 915. None of
 * these fields is required, so isInitialized is always true. readField collects repeated field 2
 * into the list, one entry per occurrence. writeTo emits each non-null reason code again as a
 * separate field 2, followed by the fee and the flag. Debug output goes through DebugStringHelper.
 */
package app.messages;

import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import text.MessageBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CancellationInfoResponse implements Message {
    /**
     * Raw list of AllowedReason values; a null list and an empty list both write no field 2.
     */
    public ArrayList allowedReasons;
    public Money cancellationFee;
    public boolean cancellationWarningHappened;

    @Override
    public final int getId() {
        return 915;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) throws ParseException2 {
        switch (fieldNumber) {
            case 2:
                // Created lazily, so a response without reasons keeps the list null. Three field-2
                // entries on the wire give three elements in arrival order, with duplicates kept.
                if (this.allowedReasons == null) {
                    this.allowedReasons = new ArrayList();
                }
                this.allowedReasons.add(AllowedReason.fromCode(reader.readInt()));
                return true;
            case 3:
                this.cancellationFee = (Money) reader.readMessage(field);
                return true;
            case 4:
                this.cancellationWarningHappened = reader.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(CancellationInfoResponse.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CancellationInfoResponse.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(CancellationInfoResponse.class)) {
            if (this.allowedReasons != null) {
                Iterator it = this.allowedReasons.iterator();
                while (it.hasNext()) {
                    AllowedReason allowedReason = (AllowedReason) it.next();
                    // Null elements are skipped rather than written, so they do not survive a
                    // round trip.
                    if (allowedReason != null) {
                        encoder.writeInt32(2, allowedReason.code);
                    }
                }
            }
            if (this.cancellationFee != null) {
                encoder.writeGroup(3, withHeader, withHeader ? Money.class : null, this.cancellationFee);
            }
            // Only true is written, so a false value and an absent field both read back as the
            // default false.
            if (this.cancellationWarningHappened) {
                encoder.writeBool(4, this.cancellationWarningHappened);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("CancellationInfoResponse{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
        helper.appendList(2, "allowedReasons", this.allowedReasons);
        helper.appendMessage(3, "cancellationFee", this.cancellationFee);
        // The primitive flag is boxed and formatted through appendEnum.
        helper.appendEnum(Boolean.valueOf(this.cancellationWarningHappened), 4, "cancellationWarningHappened");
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
