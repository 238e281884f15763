/*
 * Message with id 168 carrying a required Boolean success in field 1 and an optional
 * DeleteProfileReason in field 2. readField maps wire numbers 1 and 2 to HAS_ACTIVE_ORDERS and
 * HAS_WALLET_DEBT and turns any other number into null. writeTo writes the id, then success, then
 * the reason's number. isInitialized and writeTo agree that success must be set, while reason may
 * stay null.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.messages.DeleteProfileReason;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class DeleteProfileResponse implements Message
{
    public Boolean success;
    /**
     * Null both when field 2 is absent and when the number received was neither 1 nor 2.
     */
    public DeleteProfileReason reason; // (0/null)

    @Override // Message
    public final int getId() {
        return 168;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws ParseException2 {
        switch(number) {
        case 1:
            success = input.readBool();
            return true;
        case 2:
            {
                final DeleteProfileReason value;
                switch(input.readEnum()) {
                case 1:
                    value = DeleteProfileReason.HAS_ACTIVE_ORDERS;
                    break;
                case 2:
                    value = DeleteProfileReason.HAS_WALLET_DEBT;
                    break;
                // An unrecognised number, including 0, is stored as null, so it is dropped on the
                // next write instead of being sent back.
                default:
                    value = null;
                    break;
                }
                reason = value;
                return true;
            }
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Any class other than null or this one is rejected with a RuntimeException before the id
        // is written.
        if ((null != assumedType) && (!assumedType.equals(DeleteProfileResponse.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DeleteProfileResponse.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 168);
        final Class encodedType;
        // An exact match collapses to null, so both null and this class lead to the fields below
        // being written.
        if ((null != assumedType) && (assumedType.equals(DeleteProfileResponse.class))) {
            encodedType = null;
        }
        else {
            encodedType = assumedType;
        }

        if (null == encodedType) {

            // A missing success raises RequiredFieldException after the id is already in the
            // output.
            if (null == success) {
                throw new RequiredFieldException("DeleteProfileResponse", "success");
            }
            output.writeBool(1, success);

            if (null != reason) {
                // Writes the enum's number field; a null reason writes nothing for field 2.
                output.writeInt32(2, reason.number);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return success != null;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DeleteProfileResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The trailing * in a label marks the field that writeTo and isInitialized treat as
        // required.
        b.appendScalar(success, 1, "success*");
        b.appendScalar(reason, 2, "reason");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
