/*
 * Message with id 673 that extends AbstractResponse with one optional Address2 in field 2. writeTo
 * writes the id and calls writeFields, which writes the base fields and then the address as a
 * group. readField handles field 2 and passes every other number to the base readField.
 * appendFields prints the base fields and then formats the address by hand through a
 * FieldSelection for field 2.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.encoding.EncoderAdapter;
import java.io.IOException;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import text.MessageBuilder;

public final class PlaceDetailsResponse extends AbstractResponse // AbstractResponse
{
    public Address2 address; // (0/null)

    @Override // AbstractResponse
    public final void writeFields(final EncoderAdapter out, final boolean tagged, final Class cz) throws IOException {
        final Class ez;
        // The same collapse as in the other messages, with the test reversed: null or any other
        // class passes through, and only this exact class becomes null.
        if ((null == cz) || (!cz.equals(PlaceDetailsResponse.class))) {
            ez = cz;
        }
        else {
            ez = null;
        }
        super.writeFields(out, tagged, ez);
        if (ez == null) {
            if (null != address) {
                out.writeGroup(2, tagged, tagged ? Address2.class : null, address);
            }
        }
    }

    @Override // AbstractResponse
    public final int getId() {
        return 673;
    }

    @Override // AbstractResponse
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws IOException {
        switch(number) {
        case 2:
            address = (Address2)input.readMessage(field);
            return true;
        default:
            // Other numbers go to the base readField, so the fields AbstractResponse declares are
            // decoded through this method too.
            return super.readField(input, field, number);
        }
    }

    @Override // AbstractResponse
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(PlaceDetailsResponse.class))) {
            super.writeTo(output, tagged, assumedType);
            return;
        }

        output.writeUInt32(1, 673);
        writeFields(output, tagged, assumedType);
    }

    @Override // AbstractResponse
    public final boolean isInitialized() {
        return true;
    }

    @Override // AbstractResponse
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PlaceDetailsResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, fields);
        sb.appendText(", ");
        final Object value = address;
        final FieldSelection fsa = fields.select(2);
        // The address is printed unless field 2 is omitted, and then only when it is non-null or
        // explicitly requested; a requested null prints address=null.
        if ((!fsa.isOmitted()) && ((value != null) || (fsa.isRequested()))) {
            sb.buffer.append("address");
            sb.appendText("=");
            if (value == null) {
                sb.appendText("null");
            }
            else if (fsa.isTruncated()) {
                sb.appendText("{..}");
            }
            else {
                ((Address2)value).appendFields(sb, fsa.nested(25));
            }
        }
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
