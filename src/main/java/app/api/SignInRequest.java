/*
 * Carries a sign-in request in which userToken is the only required field. readField fills the
 * fields by number 2 to 7; the tokens and extras are nested messages that the Reader builds, and
 * fresh is a scalar. writeTo first writes id 11932 in field 1 and then checks userToken, so when
 * it is null the id is already on the output before RequiredFieldException is thrown.
 * isInitialized applies the same single rule, so calling it before writing avoids that exception.
 * Every optional field is written only when non-null.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Signs in with the user token; fresh marks the first sign-in on a new connection. The access, profile and
 * account tokens and the extras go along when known. No file gives its wire id: it is 11932 in the
 * registry (an id of the backend stand-in's range); no file gives its field numbers either: they
 * run from 2 in the order callers first use the fields.
 */
public final class SignInRequest implements Message {
    public Identifier userToken;
    public Boolean fresh;
    public Identifier accessToken;
    public Identifier profileToken;
    public SignInExtras extras;
    public Identifier accountToken;

    @Override // Message
    public final int getId() {
        return 11932;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.userToken = (Identifier) input.readMessage(field);
            return true;
        case 3:
            // fresh is a boxed Boolean, so null means never set; a false that was read is written
            // back as false.
            this.fresh = input.readBool();
            return true;
        case 4:
            this.accessToken = (Identifier) input.readMessage(field);
            return true;
        case 5:
            this.profileToken = (Identifier) input.readMessage(field);
            return true;
        case 6:
            // The cast requires a SignInExtras; that type reads no fields, so its content is
            // skipped.
            this.extras = (SignInExtras) input.readMessage(field);
            return true;
        case 7:
            this.accountToken = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips this check; any other class throws before anything is written.
        if ((null != assumedType) && (!assumedType.equals(SignInRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SignInRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11932);
        // This check comes after the id is written, so a missing token leaves field 1 on the
        // output.
        if (null == userToken) {
            throw new RequiredFieldException("SignInRequest", "userToken");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, userToken);
        if (null != fresh) {
            output.writeBool(3, fresh);
        }
        if (null != accessToken) {
            output.writeGroup(4, tagged, tagged ? Identifier.class : null, accessToken);
        }
        if (null != profileToken) {
            output.writeGroup(5, tagged, tagged ? Identifier.class : null, profileToken);
        }
        if (null != extras) {
            output.writeGroup(6, tagged, tagged ? SignInExtras.class : null, extras);
        }
        if (null != accountToken) {
            output.writeGroup(7, tagged, tagged ? Identifier.class : null, accountToken);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        // Only userToken decides the result; the optional tokens and extras never make it false.
        return (userToken != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SignInRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The asterisk marks userToken as the required field in the debug text.
        b.appendMessage(2, "userToken*", userToken);
        b.appendScalar(fresh, 3, "fresh");
        b.appendMessage(4, "accessToken", accessToken);
        b.appendMessage(5, "profileToken", profileToken);
        b.appendMessage(6, "extras", extras);
        b.appendMessage(7, "accountToken", accountToken);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // The default filter is used here, and an empty one would print only "SignInRequest{..}".
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
