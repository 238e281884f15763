/*
 * Key/value pair message, wire id 1147, holding a String key under tag 2 and a Double value under
 * tag 3, both required. readField sets whichever tag it receives. writeTo writes the id and both
 * fields, throwing RequiredFieldException on the first null one it meets, key before value.
 * isInitialized mirrors that condition.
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

public final class StringDoubleEntry implements Message {
    // Fields
    public String key;  //  2
    public Double value; //  3

    @Override
    public final int getId() {
        return 1147;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws IOException {
        // Returns false for any tag but 2 and 3; a repeated tag overwrites the earlier value.
        switch (tag) {
            case 2:
                this.key = reader.readString();
                break;
            case 3:
                this.value = reader.readDouble();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Only null or this exact class is accepted; both lead to c being null below, so the
        // fields are always written.
        if (c != null && !c.equals(StringDoubleEntry.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(StringDoubleEntry.class), " does not extends ", String.valueOf(c)));
        }
        output.writeUInt32(1, 1147);
        if (c != null && c.equals(StringDoubleEntry.class)) {
            c = null;
        }
        if (c == null) {
            if (key == null) {
                throw new RequiredFieldException("StringDoubleEntry", "key");
            }
            output.writeString(2, key);

            if (value == null) {
                throw new RequiredFieldException("StringDoubleEntry", "value");
            }
            // The null check above keeps the unboxing of value from throwing NullPointerException.
            output.writeDouble(3, value);
        }
    }

    @Override
    public final boolean isInitialized() {
        return true
                && this.key != null
                && this.value != null;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("StringDoubleEntry{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, sb, filter);
        helper.appendString(2, "key*", this.key);
        // value is a Double, so it goes through appendField rather than appendString.
        helper.appendField(this.value, 3, "value*");
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
