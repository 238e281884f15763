package app.messages;

import app.debug.DebugDepth;
import app.encoding.MessageWriter;
import app.format.FieldPrinter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.text.DebugBuilder;
import app.util.Strings;
import java.io.IOException;

/**
 * Message with id 1517 holding one optional URL string.
 */
public final class CustomIntegration implements Message {
    public String url;

    @Override
    public final int getId() {
        return 1517;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) throws IOException {
        // Only field 1 is recognised; other numbers return false.
        if (field != 1) {
            return false;
        }
        url = reader.readString();
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(CustomIntegration.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(CustomIntegration.class), " does not extends ", String.valueOf(type)));
        }
        // Writes the id under field 1; with a null url this is the only field written.
        writer.writeUnsigned(1, 1517);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(CustomIntegration.class) ? null : type) == null) {
            String url = this.url;
            // A null url is omitted; an empty string is still written, so the two stay distinct on
            // the wire.
            if (url != null) {
                writer.writeString(1, url);
            }
        }
    }

    @Override
    public final boolean isComplete() {
        // Always complete because url is optional.
        return true;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("CustomIntegration{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        new FieldPrinter(1, out, depth).printString(1, "url", url);
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
