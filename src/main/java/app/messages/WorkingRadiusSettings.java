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
 * The driver's working radius (meters). No file gives its wire id, so it writes id 0 (as OrderMessage
 * does) and reads only once a registry maps one; no file gives its field numbers either: they run from 2 in
 * the order callers first use the fields.
 */
public final class WorkingRadiusSettings implements Message {
    public Long radius;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.radius = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(WorkingRadiusSettings.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(WorkingRadiusSettings.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != radius) {
            output.writeInt64(2, radius);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("WorkingRadiusSettings{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(radius, 2, "radius");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    /** A copy to edit; the stored settings stay unchanged until the copy is saved. */
    public final WorkingRadiusSettings copy() {
        WorkingRadiusSettings copy = new WorkingRadiusSettings();
        copy.radius = radius;
        return copy;
    }
}
