/*
 * String-to-string pair message, wire id 764, with a required key under tag 2 and a required value
 * under tag 3. It can be built directly from both strings or filled by readField. writeTo writes
 * the id, then key and value, throwing RequiredFieldException for the first one that is null.
 * StringEntryCollection stores these as its repeated entries.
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

public final class StringEntry implements Message {
    // Fields
    public String key;  //  2
    public String value;    //   3

    /**
     * Either argument may be null; such an entry fails isInitialized and makes writeTo throw.
     */
    public StringEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves key and value null, so writeTo throws until both are set.
     */
    public StringEntry() {
    }

    @Override
    public final int getId() {
        return 764;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws IOException {
        // A repeated tag overwrites the earlier value; unknown tags return false.
        switch (tag) {
            case 2:
                this.key = reader.readString();
                break;
            case 3:
                this.value = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Null and StringEntry.class are the only accepted values, and both end as null below, so
        // both strings are always written.
        if (c != null && !c.equals(StringEntry.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(StringEntry.class), " does not extends ", String.valueOf(c)));
        }
        output.writeUInt32(1, 764);
        if (c != null && c.equals(StringEntry.class)) {
            c = null;
        }
        if (c == null) {
            if (key == null) {
                throw new RequiredFieldException("StringEntry", "key");
            }
            output.writeString(2, key);

            if (value == null) {
                throw new RequiredFieldException("StringEntry", "value");
            }
            output.writeString(3, value);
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
        sb.appendText("StringEntry{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, sb, filter);
        helper.appendString(2, "key*", this.key);
        helper.appendString(3, "value*", this.value);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
