/*
 * Holds one trip row as public mutable fields that readField fills, writeTo serializes and
 * appendFields renders as debug text. A reader passes each field number to readField, which stores
 * the value and reports whether it knew the number. writeTo writes the wire id 11902 under field
 * 1, then only the fields that differ from their defaults. Because of that, a row read back from
 * its own output ends up with the same values.
 */
package app.messages;

import app.api.Identifier;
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
 * A trip row of the history: id, number, five texts and a flag; the rows of the notification center's
 * list (NotificationListMessage) are these. No file gives its wire id: it takes 11902, after the
 * registry's last; no file gives its field numbers either: they run from 2 in the order callers first
 * use the fields.
 */
public final class TripMessage implements Message {
    public Identifier id;
    public long number;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public boolean flag;

    @Override // Message
    public final int getId() {
        // Must stay equal to the id that writeTo writes under field 1, so the two places have to
        // change together.
        return 11902;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Returns true only for numbers 2 to 9. Any other number, including 1 (the id that writeTo
        // emits), returns false and leaves every field unchanged.
        switch (number) {
        case 2:
            // The descriptor is passed through so the reader can build the nested message; the
            // cast requires that message to be an Identifier.
            this.id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.number = input.readInt64();
            return true;
        case 4:
            this.firstText = input.readString();
            return true;
        case 5:
            this.secondText = input.readString();
            return true;
        case 6:
            this.thirdText = input.readString();
            return true;
        case 7:
            this.fourthText = input.readString();
            return true;
        case 8:
            this.fifthText = input.readString();
            return true;
        case 9:
            this.flag = input.readBool();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType always passes. Any other class throws, because TripMessage is final
        // and no subtype can satisfy a different expectation.
        if ((null != assumedType) && (!assumedType.equals(TripMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TripMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11902);
        if (null != id) {
            // When tagged, Identifier.class is passed as the assumed type so the nested write runs
            // its own type check; when untagged, null is passed and that check is skipped.
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        // Zero is omitted, which is safe because an unread field stays 0. For example, number 0
        // writes nothing and reads back as 0.
        if (number != 0) {
            output.writeInt64(3, number);
        }
        if (null != firstText) {
            output.writeString(4, firstText);
        }
        if (null != secondText) {
            output.writeString(5, secondText);
        }
        if (null != thirdText) {
            output.writeString(6, thirdText);
        }
        if (null != fourthText) {
            output.writeString(7, fourthText);
        }
        if (null != fifthText) {
            output.writeString(8, fifthText);
        }
        // Only true is written; false is the default and is restored by omission.
        if (flag) {
            output.writeBool(9, flag);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TripMessage{");
        // An empty filter cuts the output short to "TripMessage{..}" with no field values.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendScalar(number, 3, "number");
        b.appendScalar(firstText, 4, "firstText");
        b.appendScalar(secondText, 5, "secondText");
        b.appendScalar(thirdText, 6, "thirdText");
        b.appendScalar(fourthText, 7, "fourthText");
        b.appendScalar(fifthText, 8, "fifthText");
        b.appendScalar(flag, 9, "flag");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // DEFAULT is the filter used here, so toString shows whatever that filter selects.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
