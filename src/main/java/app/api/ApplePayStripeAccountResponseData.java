/*
 * Message with id 1656 that adds no fields of its own to StripeAccountResponseBase. writeTo writes
 * the id under field 1 and then calls writeFields, which passes straight to the base. readField
 * decodes nothing, and the debug text wraps the base fields in this class's name. The assumed-type
 * class links writeTo and writeFields: null or this exact class makes the id get written here,
 * while any other class is handed to the base.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.encoding.EncoderAdapter;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class ApplePayStripeAccountResponseData extends StripeAccountResponseBase // StripeAccountResponseBase
{
    @Override // StripeAccountResponseBase
    public final void writeFields(final EncoderAdapter out, final boolean tagged, final Class cz) throws IOException {
        // An exact match on this class collapses to null, so the base gets null both when no type
        // was asked for and when this type was; any other class passes through unchanged.
        final Class ez;
        if ((null != cz) && (cz.equals(ApplePayStripeAccountResponseData.class))) {
            ez = null;
        }
        else {
            ez = cz;
        }
        super.writeFields(out, tagged, ez);
    }

    @Override // StripeAccountResponseBase
    public final int getId() {
        return 1656;
    }

    @Override // StripeAccountResponseBase
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Returns false for every number and does not call the base readField, so this method
        // never consumes a field.
        return false;
    }

    @Override // StripeAccountResponseBase
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A class that is neither null nor this one goes wholly to the base writeTo, and id 1656
        // is not written here.
        if ((null != assumedType) && (!assumedType.equals(ApplePayStripeAccountResponseData.class))) {
            super.writeTo(output, tagged, assumedType);
            return;
        }

        output.writeUInt32(1, 1656);
        writeFields(output, tagged, assumedType);
    }

    @Override // StripeAccountResponseBase
    public final boolean isInitialized() {
        return true;
    }

    @Override // StripeAccountResponseBase
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ApplePayStripeAccountResponseData{");
        // An empty filter prints only the placeholder, giving
        // ApplePayStripeAccountResponseData{..}.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, fields);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
