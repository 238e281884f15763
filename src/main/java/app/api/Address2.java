package app.api;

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
 * A place's address: its label and full text, the area (Square) to show, its point and its shapes (the
 * areas that outline it; the route camera frames a square around the point only when it has none).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 */
public final class Address2 implements Message {
    public String label;
    public String text;
    public Square area;
    public Point2 point;
    public java.util.ArrayList<Area> shapes;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.label = input.readString();
            return true;
        case 3:
            this.text = input.readString();
            return true;
        case 4:
            area = (Square) input.readMessage(field);
            return true;
        case 5:
            point = (Point2) input.readMessage(field);
            return true;
        case 6:
            if (shapes == null) {
                shapes = new java.util.ArrayList<>();
            }
            shapes.add((Area) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Address2.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Address2.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != label) {
            output.writeString(2, label);
        }
        if (null != text) {
            output.writeString(3, text);
        }
        if (null != area) {
            output.writeGroup(4, tagged, tagged ? Square.class : null, area);
        }
        if (null != point) {
            output.writeGroup(5, tagged, tagged ? Point2.class : null, point);
        }
        if (null != shapes) {
            for (Area item : shapes) {
                output.writeGroup(6, tagged, tagged ? Area.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Address2{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(label, 2, "label");
        b.appendScalar(text, 3, "text");
        b.appendMessage(4, "area", area);
        b.appendMessage(5, "point", point);
        b.appendMessage(6, "shapes", shapes);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
