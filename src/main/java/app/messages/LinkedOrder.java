/*
 * Links to another order through a required Identifier plus an optional completed flag, as message
 * id 1221. readField fills fields 2 and 3. writeTo writes the id, then the required order id, then
 * the flag only when it is set. isInitialized checks the same requirement, and appendFields prints
 * both fields through the shared debug helper.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class LinkedOrder implements Message {

    @Override
    public final int getId() {
        return 1221;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) throws ParseException2 {
        switch (__id) {
            case 2:
                // A later field 2 replaces an earlier one.
                linkedOrderId = (Identifier) __reader.readMessage(__field);
                break;
            case 3:
                completed = __reader.readBool();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(LinkedOrder.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(LinkedOrder.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(LinkedOrder.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        __encoder.writeUInt32(1, 1221);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        // A missing linkedOrderId throws a RequiredFieldException after the message id has already
        // been written.
        if (linkedOrderId == null) {
            throw new RequiredFieldException("LinkedOrder", "linkedOrderId");
        }
        __encoder.writeGroup(2, asGroup, asGroup ? Identifier.class : null, linkedOrderId);

        // False is the default and is left off the wire. A reader that never sees field 3 keeps
        // completed false, so both cases decode the same way.
        if (completed) {
            __encoder.writeBool(3, completed);
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only linkedOrderId is required; completed is a primitive and always has a value.
        return linkedOrderId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("LinkedOrder{");
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        // The asterisk marks the required field.
        helper.appendMessage(2, "linkedOrderId*", linkedOrderId);
        helper.appendScalar(completed, 3, "completed");
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public Identifier linkedOrderId;
    /**
     * This is false for a new instance and stays false when field 3 is absent.
     */
    public boolean completed;

}
