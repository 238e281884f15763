/*
 * Message 1517 holds a single optional url string under field 1, which is also exposed through
 * getLink. Nothing is required, so an instance with a null url still encodes as just its id, and
 * isInitialized is constant true.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public final class CustomIntegration implements Message {
    public String url;

    /** url under the name the trip screen opens it by. */
    public String getLink() {
        return url;
    }

    @Override
    public final int getId() {
        return 1517;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws IOException {
        // Only field 1 is accepted. A second occurrence replaces the first url.
        if (field != 1) {
            return false;
        }
        url = reader.readString();
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(CustomIntegration.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(CustomIntegration.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 1517);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(CustomIntegration.class) ? null : type) == null) {
            String url = this.url;
            // A null url is omitted, but an empty string is still written.
            if (url != null) {
                writer.writeString(1, url);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("CustomIntegration{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        // The label has no asterisk because url is optional.
        new DebugStringHelper(1, out, depth).printString(1, "url", url);
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
