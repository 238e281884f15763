package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * One heatmap area (HeatmapResponse): its outline, optional holes and demand intensity, which the
 * map turns into a level (10 = 1 ... over 40 = 5). The map reads polygon and intensity without null
 * checks, so both are required. No file gives its field numbers: they run from 2 in the order the
 * map reads them. Its wire id, 902, is the one MessageRegistry maps to it.
 */
public final class PolygonStat implements Message {
    public PolygonRing polygon;
    public ArrayList<PolygonRing> holes;
    public Integer intensity;

    @Override // Message
    public final int getId() {
        return 902;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            polygon = (PolygonRing) input.readMessage(field);
            return true;
        case 3:
            if (holes == null) {
                holes = new ArrayList<>();
            }
            holes.add((PolygonRing) input.readMessage(field));
            return true;
        case 4:
            intensity = input.readInt32();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(PolygonStat.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PolygonStat.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 902);
        if (null == polygon) {
            throw new RequiredFieldException("PolygonStat", "polygon");
        }
        output.writeGroup(2, tagged, tagged ? PolygonRing.class : null, polygon);
        if (null != holes) {
            for (PolygonRing hole : holes) {
                output.writeGroup(3, tagged, tagged ? PolygonRing.class : null, hole);
            }
        }
        if (null == intensity) {
            throw new RequiredFieldException("PolygonStat", "intensity");
        }
        output.writeInt32(4, intensity);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (polygon != null) && (intensity != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PolygonStat{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "polygon*", polygon);
        b.appendList(3, "holes", holes);
        b.appendScalar(intensity, 4, "intensity*");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
