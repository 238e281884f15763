/*
 * Message with id 60 whose only field is a repeated list of StringEntry messages in field 2.
 * readField appends each field 2 entry to items, creating the list on first use. writeTo writes
 * the id and then each entry as a group, in list order. Nothing is required, so isInitialized is
 * always true.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import java.io.IOException;
import java.util.ArrayList;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class LocalizedString implements Message
{
    /**
     * Null until the first field 2 is read; a null or empty list writes only the id.
     */
    public ArrayList items; // StringEntry

    @Override // Message
    public final int getId() {
        return 60;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch(number) {
        case 2:
            if (items == null) {
                items = new ArrayList();
            }
            // Each occurrence adds one entry and never replaces an earlier one, so duplicates are
            // kept.
            items.add((StringEntry)input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(LocalizedString.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(LocalizedString.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 60);
        final Class encodedType;
        if ((null != assumedType) && (assumedType.equals(LocalizedString.class))) {
            encodedType = null;
        }
        else {
            encodedType = assumedType;
        }

        // Entries are written only when the type collapsed to null and the list exists; otherwise
        // the output is just the id.
        if ((null == encodedType) && (null != items)) {
            for (final Object i : items) {
                final StringEntry entry = (StringEntry)i;
                // With tagged set, StringEntry.class goes along as the assumed type of each entry.
                output.writeGroup(2, tagged, tagged ? StringEntry.class : null, entry);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("LocalizedString{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // The debug label is stringsByLocale, not the field name items, so text output and code
        // use different names for the same list.
        new DebugStringHelper(1, sb, fields).appendList(2, "stringsByLocale", items);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
