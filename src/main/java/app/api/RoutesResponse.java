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
import java.util.List;
import text.MessageBuilder;

/**
 * The routes the server found for a directions request (each a RouteData); a missing list means none was
 * found. No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a
 * registry maps one; no file gives its field numbers either: they run from 2 in the order callers first use
 * the fields.
 */
public final class RoutesResponse implements Message {
    public List<RouteData> routes;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            if (routes == null) {
                routes = new ArrayList<>();
            }
            routes.add((RouteData) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(RoutesResponse.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RoutesResponse.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != routes) {
            for (RouteData item : routes) {
                output.writeGroup(2, tagged, tagged ? RouteData.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RoutesResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "routes", routes);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
