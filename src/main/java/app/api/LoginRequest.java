/*
 * Message with id 146 holding four Identifier fields (1 to 4), a Boolean resendAllData (10) and an
 * optional Location2 (20). readField maps exactly these six numbers and returns false for any
 * other. authPermitId and resendAllData are required: writeTo throws RequiredFieldException when
 * either is null, and isInitialized checks the same pair. writeTo emits the id first and then the
 * fields in number order, skipping optional ones that are null.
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
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class LoginRequest implements Message
{
    /**
     * Required; the other three Identifier fields may be null.
     */
    public Identifier authPermitId;
    public Identifier companyId; // (0/null)
    public Identifier profileId; // (0/null)
    public Identifier sessionId; // (0/null)
    public Boolean resendAllData;
    public Location2 userLocation; // (0/null)

    @Override // Message
    public final int getId() {
        return 146;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws ParseException2 {
        switch(number) {
        case 1:
            // Nested messages are built by input.readMessage from the field descriptor and cast; a
            // later field 1 replaces the earlier value.
            authPermitId = (Identifier)input.readMessage(field);
            return true;
        case 2:
            companyId = (Identifier)input.readMessage(field);
            return true;
        case 3:
            profileId = (Identifier)input.readMessage(field);
            return true;
        case 4:
            sessionId = (Identifier)input.readMessage(field);
            return true;
        case 10:
            resendAllData = input.readBool();
            return true;
        case 20:
            userLocation = (Location2)input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(LoginRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(LoginRequest.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 146);
        final Class encodedType;
        if ((null != assumedType) && (assumedType.equals(LoginRequest.class))) {
            encodedType = null;
        }
        else {
            encodedType = assumedType;
        }

        if (null == encodedType) {

            // Checked right after the id, so a missing authPermitId stops encoding before any
            // field value is written.
            if (null == authPermitId) {
                throw new RequiredFieldException("LoginRequest", "authPermitId");
            }
            output.writeGroup(1, tagged, tagged ? Identifier.class : null, authPermitId);

            if (null != companyId) {
                output.writeGroup(2, tagged, tagged ? Identifier.class : null, companyId);
            }
            if (null != profileId) {
                output.writeGroup(3, tagged, tagged ? Identifier.class : null, profileId);
            }
            if (null != sessionId) {
                output.writeGroup(4, tagged, tagged ? Identifier.class : null, sessionId);
            }

            // Checked only after fields 1 to 4, so this exception leaves those already written in
            // the output.
            if (null == resendAllData) {
                throw new RequiredFieldException("LoginRequest", "resendAllData");
            }
            // Only null fails here; false is written like true.
            output.writeBool(10, resendAllData);

            if (null != userLocation) {
                output.writeGroup(20, tagged, tagged ? Location2.class : null, userLocation);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (authPermitId != null) && (resendAllData != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("LoginRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The two labels with * are the fields that writeTo requires.
        b.appendField(1, "authPermitId*", authPermitId);
        b.appendField(2, "companyId", companyId);
        b.appendField(3, "profileId", profileId);
        b.appendField(4, "sessionId", sessionId);
        b.appendScalar(resendAllData, 10, "resendAllData*");
        b.appendField(20, "userLocation", userLocation);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
