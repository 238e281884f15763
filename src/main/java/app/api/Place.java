/*
 * Place message, wire id 787, pairing a required Point2 under tag 2 with optional placeId and
 * label strings. readField decodes tag 2 as a nested message and reads the strings directly.
 * writeTo writes the id, refuses a null point, writes the point as a group and then the optional
 * strings. isInitialized checks only point, matching the one RequiredFieldException writeTo can
 * raise.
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

public final class Place implements Message {
    // Fields
    public String placeId;  //   3
    public Point2 point;  //   2
    /** The place's name as the route's stops show it (the stop address's label); no file gives its number: the next free one. */
    public String label;  //   4

    @Override
    public final int getId() {
        return 787;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws IOException {
        switch (tag) {
            case 2:
                // The decoded nested message is cast to Point2, so a different message type under
                // tag 2 throws ClassCastException.
                this.point = (Point2) reader.readMessage(desc);
                break;
            case 3:
                this.placeId = reader.readString();
                break;
            case 4:
                this.label = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        if (c != null && !c.equals(Place.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Place.class), " does not extends ", String.valueOf(c)));
        }
        output.writeUInt32(1, 787);
        Class queryClass = null;
        // After the guard above, c is null or Place.class, so queryClass stays null and the field
        // block always runs.
        if (c == null || !c.equals(Place.class)) {
            queryClass = c;
        }
        if (queryClass == null) {
            if (this.point == null) {
                throw new RequiredFieldException("Place", "point");
            }
            // The class argument is Point2.class only when inline is true, and null otherwise.
            output.writeGroup(2, inline, inline ? Point2.class : null, this.point);

            if (this.placeId != null) {
                output.writeString(3, this.placeId);
            }
            if (this.label != null) {
                output.writeString(4, this.label);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true
                && this.point != null;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("Place{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, sb, filter);
        // point is printed as a nested message; the * marks it as the one required field.
        helper.appendMessage(2, "point*", this.point);
        helper.appendString(3, "placeId", this.placeId);
        helper.appendString(4, "label", this.label);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
