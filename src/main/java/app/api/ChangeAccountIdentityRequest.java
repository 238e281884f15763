/*
 * Request message, type id 174, carrying an IdentityType and an identity string, both required,
 * plus optional otp and password strings. The two-argument constructor fills the required pair.
 * isInitialized checks that pair, and writeFields throws RequiredFieldException when either is
 * missing. writeTo writes the type id under field 1 and then the fields, rejecting any target
 * class other than this one. readField fills fields 2 to 5 back by number.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public class ChangeAccountIdentityRequest implements Message {
    public String identity;
    public IdentityType identityType;
    public String otp;
    public String password;

    public void appendFields(MessageBuilder sb, FieldFilter fieldFilter) {
        sb.appendText("ChangeAccountIdentityRequest{");
        if (fieldFilter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper fieldWriter = new DebugStringHelper(1, sb, fieldFilter);
        // The asterisk marks the two fields that isInitialized and writeFields require.
        fieldWriter.printValue(this.identityType, 2, "identityType*");
        fieldWriter.printString(3, "identity*", this.identity);
        fieldWriter.printString(4, "otp", this.otp);
        // The password is masked: a set value prints as *** and a null one as null, so
        // appendFields and toString never show it.
        fieldWriter.printString(5, "password", this.password == null ? null : "***");
        sb.appendText("}");
    }

    public boolean isInitialized() {
        return (this.identityType == null || this.identity == null) ? false : true;
    }

    public int getId() {
        return 174;
    }

    public boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            int code = reader.readEnum();
            // Enum code 1 gives PHONE and 2 gives EMAIL. Any other code sets the type to null, so
            // isInitialized then returns false.
            this.identityType = code != 1 ? code != 2 ? null : IdentityType.EMAIL : IdentityType.PHONE;
            return true;
        } else if (fieldNumber == 3) {
            this.identity = reader.readString();
            return true;
        } else if (fieldNumber == 4) {
            this.otp = reader.readString();
            return true;
        } else if (fieldNumber != 5) {
            return false;
        } else {
            this.password = reader.readString();
            return true;
        }
    }

    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    public ChangeAccountIdentityRequest(IdentityType identityType, String identity) {
        this.identityType = identityType;
        this.identity = identity;
    }

    public void writeFields(EncoderAdapter encoderAdapter, boolean typed, Class cls) throws IOException {
        Class targetClass = null;
        // Through writeTo, cls is only null or this class, and both leave targetClass null.
        // Another class makes this method write nothing.
        if (cls == null || !cls.equals(ChangeAccountIdentityRequest.class)) {
            targetClass = cls;
        }
        if (targetClass != null) {
            return;
        }
        IdentityType identityType = this.identityType;
        // Fields are checked in order, so a missing identity throws only after field 2 has been
        // written to the encoder.
        if (identityType != null) {
            encoderAdapter.writeInt32(2, identityType.code);
            String identity = this.identity;
            if (identity != null) {
                encoderAdapter.writeString(3, identity);
                String otp = this.otp;
                if (otp != null) {
                    encoderAdapter.writeString(4, otp);
                }
                String password = this.password;
                if (password != null) {
                    encoderAdapter.writeString(5, password);
                    return;
                }
                return;
            }
            throw new RequiredFieldException("ChangeAccountIdentityRequest", "identity");
        }
        throw new RequiredFieldException("ChangeAccountIdentityRequest", "identityType");
    }

    public void writeTo(EncoderAdapter encoderAdapter, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(ChangeAccountIdentityRequest.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        encoderAdapter.writeUInt32(1, 174);
        writeFields(encoderAdapter, typed, cls);
    }

    public ChangeAccountIdentityRequest() {
    }
}
