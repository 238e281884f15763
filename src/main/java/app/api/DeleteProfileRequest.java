/*
 * Message with id 167 that has no fields. Encoding writes only the id under field 1, decoding
 * consumes no field number, and the debug text is just the class name in braces. isInitialized is
 * always true because nothing is required.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class DeleteProfileRequest implements Message
{
    @Override // Message
    public final int getId() {
        return 167;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // The switch has only a default branch, so every number is reported as not handled.
        switch(number) {
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Only null or this exact class is accepted; any other class throws a RuntimeException
        // before anything is written.
        if ((null != assumedType) && (!assumedType.equals(DeleteProfileRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DeleteProfileRequest.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 167);
        if (null != assumedType) {
            assumedType.equals(DeleteProfileRequest.class);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DeleteProfileRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        // Builds the text directly instead of going through appendFields, so the result is always
        // DeleteProfileRequest{}, whatever filter appendFields would use.
        return new StringBuilder().append("DeleteProfileRequest{").append("}").substring(0);
    }
}
