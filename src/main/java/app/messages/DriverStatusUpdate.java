/*
 * Carries only its id, 632, and no fields. readField accepts no field number, and writeTo sends
 * just field 1 with the id. When the filter is not empty, appendFields writes the type name, then
 * closes the brace without adding any field.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Message 632, the driver's status as the server pushes it; the push fallback handler passes it on to its
 * subject unread. No file reads its fields, so it carries none.
 */
public final class DriverStatusUpdate implements Message {


    @Override // Message
    public final int getId() {
        return 632;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // With no cases, every field number falls to default and returns false, so nothing read is
        // kept.
        switch (number) {

        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A non-null assumedType other than this final class throws before any byte is written.
        if ((null != assumedType) && (!assumedType.equals(DriverStatusUpdate.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverStatusUpdate.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Field 1 holds the id, matching getId; no field follows it.
        output.writeUInt32(1, 632);

    }

    @Override // Message
    public final boolean isInitialized() {
        // Nothing is required, so an instance is always complete.
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DriverStatusUpdate{");
        // An empty filter yields DriverStatusUpdate{..} and returns early.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // The helper is built, but no field is passed to it.
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);

        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
