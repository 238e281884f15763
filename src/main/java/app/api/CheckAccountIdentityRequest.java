/*
 * Request message, wire id 176, carrying an identity kind, the identity string and an optional otp
 * string. readField fills one field per tag as the decoder feeds it tags. writeTo emits the id
 * under tag 1, then the fields, and refuses to encode while a required field is null.
 * isInitialized checks the same two fields, so a message that passes it encodes without a
 * RequiredFieldException, and appendFields/toString render the fields as debug text.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class CheckAccountIdentityRequest implements Message {
    // Fields
    public IdentityType identityType; // 2
    public String identity;  //   3
    public String otp; //   4

    @Override
    public final int getId() {
        return 176;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws IOException {
        // Returns true when the tag was consumed, and false for any other tag, leaving the object
        // untouched.
        switch (tag) {
            case 2:
                IdentityType enumeration;
                // Raw code 1 becomes PHONE, 2 becomes EMAIL, and anything else (e.g. 7) becomes
                // null. A null here makes isInitialized false and makes writeTo throw, so an
                // unrecognised code cannot be re-encoded.
                int rawValue = reader.readInt32();
                if (rawValue == 1) {
                    enumeration = IdentityType.PHONE;
                } else if (rawValue != 2) {
                    enumeration = null;
                } else {
                    enumeration = IdentityType.EMAIL;
                }
                this.identityType = enumeration;
                break;
            case 3:
                this.identity = reader.readString();
                break;
            case 4:
                this.otp = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Only null or this exact class is accepted; any other class raises a RuntimeException
        // before anything is written. After this check c always ends up null, so the fields below
        // are always written.
        if (c != null && !c.equals(CheckAccountIdentityRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CheckAccountIdentityRequest.class), " does not extends ", String.valueOf(c)));
        }
        output.writeUInt32(1, 176);
        if (c != null && c.equals(CheckAccountIdentityRequest.class)) {
            c = null;
        }
        if (c == null) {
            if (identityType == null) {
                throw new RequiredFieldException("CheckAccountIdentityRequest", "identityType");
            }
            output.writeInt32(2, identityType.code);

            if (identity == null) {
                throw new RequiredFieldException("CheckAccountIdentityRequest", "identity");
            }
            output.writeString(3, identity);

            if (otp != null) {
                output.writeString(4, otp);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true
                && this.identityType != null
                && this.identity != null;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("CheckAccountIdentityRequest{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, sb, filter);
        helper.appendField(this.identityType, 2, "identityType*");
        helper.appendString(3, "identity*", this.identity);
        helper.appendString(4, "otp", this.otp);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
