/*
 * A message with id 132 that carries a required RegistrationResult, plus an optional profile list,
 * an optional URL string and an optional AccountStatus. readField decodes one field per call by
 * its number and turns integer codes back into enum constants. writeTo emits the id as field 1 and
 * then each non-null field under its own number, and refuses to write without result.
 * isInitialized reports the same requirement that writeTo enforces, and toString renders the
 * message through appendFields with the default filter.
 */
package app.api;

public final class AuthFailedResponse implements app.protocol.Message {

    /**
     * Required: writeTo throws RequiredFieldException when this is null, and an unrecognized code
     * read from the wire also leaves it null.
     */
    public RegistrationResult result;

    public ProfileList profilesAndCompanies;

    public String updateUrl;

    public AccountStatus profileState;

    @Override
    public int getId() {
        return 132;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws java.io.IOException {
        // Each call handles one field number; false means the number is not one this class reads,
        // and the message is left unchanged.
        switch (fieldNumber) {
            case 7: {
                AccountStatus profileStateValue = null;
                // Integer codes from -4 to 2 become AccountStatus constants; any other value
                // stores null in profileState rather than failing.
                switch (reader.readInt32()) {
                    case -4:
                        profileStateValue = AccountStatus.CLOSE_REQUESTED;
                        break;
                    case -3:
                        profileStateValue = AccountStatus.MIGRATED;
                        break;
                    case -2:
                        profileStateValue = AccountStatus.CLOSED;
                        break;
                    case -1:
                        profileStateValue = AccountStatus.SUSPENDED;
                        break;
                    case 0:
                        profileStateValue = AccountStatus.INVITED;
                        break;
                    case 1:
                        profileStateValue = AccountStatus.NOT_ACTIVATED;
                        break;
                    case 2:
                        profileStateValue = AccountStatus.ACTIVE;
                        break;
                }
                profileState = profileStateValue;

                return true;
            }
            case 4:
                profilesAndCompanies = (ProfileList) reader.readMessage(descriptor);
                return true;
            case 6:
                updateUrl = reader.readString();
                return true;
            case 2: {
                RegistrationResult resultValue = null;
                // Reverses RegistrationResult.code: for example 500 gives SERVER_ERROR, whose code
                // is 500, so a written value reads back as the same constant; 6, or any other
                // unlisted code, stores null.
                switch (reader.readInt32()) {
                    case 1:
                        resultValue = RegistrationResult.NO_REGISTRATION;
                        break;
                    case 2:
                        resultValue = RegistrationResult.ALREADY_REGISTERED;
                        break;
                    case 3:
                        resultValue = RegistrationResult.AUTH_ACCESS_DENIED;
                        break;
                    case 4:
                        resultValue = RegistrationResult.PUBLIC_REGISTRATION_IS_NOT_ALLOWED;
                        break;
                    case 5:
                        resultValue = RegistrationResult.PROFILE_ACCESS_DENIED;
                        break;
                    case 7:
                        resultValue = RegistrationResult.REDIRECT_TO_ANOTHER_APP;
                        break;
                    case 500:
                        resultValue = RegistrationResult.SERVER_ERROR;
                        break;
                }
                result = resultValue;

                return true;
            }
            default:
                return false;
        }
    }

    public AuthFailedResponse() {
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        // This class writes only as itself, so a request to write it as any other class throws
        // before anything reaches the encoder.
        if (extendsClass != null && !extendsClass.equals(AuthFailedResponse.class)) {
            throw new RuntimeException(AuthFailedResponse.class + " does not extends " + extendsClass);
        }
        // Field 1 carries the message id, ahead of every data field.
        encoder.writeUInt32(1, 132);

        // Past the check above, extendsClass is null or this class on every path, so superClass is
        // null here and the field block always runs.
        Class superClass = (extendsClass == null || extendsClass.equals(AuthFailedResponse.class)) ? null : extendsClass;

        if (superClass == null) {
            // result is checked first, so a missing result throws before any data field is
            // written, after the id in field 1 has already been passed to the encoder.
            if (result != null) {
                encoder.writeInt32(2, result.code);
            } else {
                throw new app.protocol.RequiredFieldException("AuthFailedResponse", "result");
            }
            if (profilesAndCompanies != null) {
                encoder.writeGroup(4, childSpace, childSpace ? ProfileList.class : null, profilesAndCompanies);
            }
            if (updateUrl != null) {
                encoder.writeString(6, updateUrl);
            }
            if (profileState != null) {
                // Writes the enum's own code, which readField maps back through its switch.
                encoder.writeInt32(7, profileState.code);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // This is the only check writeTo makes on this message's own fields, so true here means
        // writeTo will not throw RequiredFieldException for them.
        return result != null;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("AuthFailedResponse{");
        // A collapsed filter prints only AuthFailedResponse{..} and skips every field.
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(1, sb, filter);
        // The trailing * in a label marks a field that writeTo requires.
        d.appendValue(result, 2, "result*");
        d.appendMessage(4, "profilesAndCompanies", profilesAndCompanies);
        d.appendString(6, "updateUrl", updateUrl);
        d.appendValue(profileState, 7, "profileState");
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
