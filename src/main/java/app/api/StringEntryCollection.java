/*
 * Message, wire id 166, holding a repeated list of StringEntry under tag 2. Each tag 2 that
 * readField receives appends one decoded entry, so entries keep wire order. writeTo writes the id
 * and then every entry as a group, in list order.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import text.MessageBuilder;

public final class StringEntryCollection implements Message {
    // Fields
    public ArrayList entries;  //   2

    @Override
    public final int getId() {
        return 166;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) {
        switch (tag) {
            case 2:
                if (this.entries == null) {
                    this.entries = new ArrayList();
                }
                // The cast throws ClassCastException if tag 2 carries a different message type.
                this.entries.add((StringEntry) reader.readMessage(desc));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        if (c != null && !c.equals(StringEntryCollection.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(StringEntryCollection.class), " does not extends ", String.valueOf(c)));
        }
        output.writeUInt32(1, 166);
        if (c != null && c.equals(StringEntryCollection.class)) {
            c = null;
        }
        if (c == null && this.entries != null) {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                output.writeGroup(2, inline, inline ? StringEntry.class : null, (StringEntry) it.next());
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Returns true without checking the contained StringEntry objects.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("StringEntryCollection{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // appendList receives entries as is, null included.
        new DebugStringHelper(1, sb, filter).appendList(2, "entries", this.entries);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
