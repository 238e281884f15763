/*
 * Moves a Document to and from the wire. readField stores the value for each field number a Reader
 * hands it. writeTo emits message id 145 in field 1, then each set field under the same numbers,
 * and appendFields renders those numbers as debug text. Enum fields travel as their int code and
 * are looked up with fromCode on read. The options list goes out as one int per element and is
 * rebuilt by appending on each read. Null references and false booleans are left out of the
 * output, so a reader sees them as their defaults.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * A document (or form field) the driver provides: id, name, content; how the form shows it
 * (contentType, label, hint, initial text, input pattern, capitalization); optional when not required;
 * selected when the driver has picked it in the document editor's list.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * It is message 145 (the registry's ApiMessageFactory2 kind 13; the session stores one it is sent
 * as a document of the driver), which a sign-in's answer lists and a document's save sends.
 */
public final class Document implements Message {
    public TransactionType type;
    public boolean optional;
    public String id;
    public ContentType contentType;
    public String label;
    public String hint;
    public String initial;
    public String pattern;
    public CapitalizationMode capitalization;
    public String content;
    public String name;
    /** Group lengths: the form shows the text split into groups of these sizes. */
    public ArrayList<Integer> options;
    public boolean selected;

    @Override // Message
    public final int getId() {
        return 145;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Returns true once a known field number has been consumed and false for any other,
        // leaving that field to the caller.
        switch (number) {
        case 2:
            type = TransactionType.fromCode(input.readInt32());
            return true;
        case 3:
            this.optional = input.readBool();
            return true;
        case 4:
            this.id = input.readString();
            return true;
        case 5:
            contentType = ContentType.fromCode(input.readInt32());
            return true;
        case 6:
            this.label = input.readString();
            return true;
        case 7:
            this.hint = input.readString();
            return true;
        case 8:
            this.initial = input.readString();
            return true;
        case 9:
            this.pattern = input.readString();
            return true;
        case 10:
            capitalization = CapitalizationMode.fromCode(input.readInt32());
            return true;
        case 11:
            this.content = input.readString();
            return true;
        case 12:
            this.name = input.readString();
            return true;
        case 13:
            // The list is created on the first element, so a message with no field 13 keeps
            // options null, which writeTo then skips. Each further field 13 appends: reading 3, 3,
            // 4 gives [3, 3, 4].
            if (options == null) {
                options = new ArrayList<>();
            }
            options.add(input.readInt32());
            return true;
        case 14:
            this.selected = input.readBool();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Rejects being written as any other declared type; a null assumedType skips the check.
        if ((null != assumedType) && (!assumedType.equals(Document.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Document.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Field 1 carries the message id before any data field.
        output.writeUInt32(1, 145);
        if (null != type) {
            output.writeInt32(2, type.code);
        }
        // False is the default, so the field is written only when true, and reading a message
        // without field 3 leaves false.
        if (optional) {
            output.writeBool(3, optional);
        }
        if (null != id) {
            output.writeString(4, id);
        }
        if (null != contentType) {
            output.writeInt32(5, contentType.code);
        }
        if (null != label) {
            output.writeString(6, label);
        }
        if (null != hint) {
            output.writeString(7, hint);
        }
        if (null != initial) {
            output.writeString(8, initial);
        }
        if (null != pattern) {
            output.writeString(9, pattern);
        }
        if (null != capitalization) {
            output.writeInt32(10, capitalization.code);
        }
        if (null != content) {
            output.writeString(11, content);
        }
        if (null != name) {
            output.writeString(12, name);
        }
        // Each group length becomes its own field 13 entry, in list order, so readField's appends
        // restore the same order. Null elements are dropped, so [4, null, 4] writes two entries.
        if (null != options) {
            for (Integer size : options) {
                if (size != null) {
                    output.writeInt32(13, size);
                }
            }
        }
        // Like optional, written only when true.
        if (selected) {
            output.writeBool(14, selected);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Document{");
        // An empty filter prints the type name with "..}" and no fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // The field numbers passed to the helper match those of readField and writeTo.
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(type, 2, "type");
        b.appendScalar(optional, 3, "optional");
        b.appendScalar(id, 4, "id");
        b.appendScalar(contentType, 5, "contentType");
        b.appendScalar(label, 6, "label");
        b.appendScalar(hint, 7, "hint");
        b.appendScalar(initial, 8, "initial");
        b.appendScalar(pattern, 9, "pattern");
        b.appendScalar(capitalization, 10, "capitalization");
        b.appendScalar(content, 11, "content");
        b.appendScalar(name, 12, "name");
        b.appendList(13, "options", options);
        b.appendScalar(selected, 14, "selected");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // Output depends on what FieldFilter.DEFAULT admits.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
