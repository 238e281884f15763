/*
 * Route leg message, type id 688, with an optional route string at field 2 and duration and
 * distance as longs at fields 3 and 4. None of the fields is required: writeTo omits a null route
 * and any zero long, and isInitialized is always true. After a round trip, a zero duration or
 * distance reads back as 0 whether or not it was sent.
 */
package app.api;

import java.io.IOException;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class RouteLeg implements Message {
    public long distance;
    public long duration;
    public String route;

    @Override
    public final int getId() {
        return 688;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws IOException {
        // The nested checks send 2 to route, 3 to duration and 4 to distance; any other number
        // returns false unread.
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    return false;
                }
                this.distance = reader.readLong();
            } else {
                this.duration = reader.readLong();
            }
        } else {
            this.route = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // Rejects any class other than null or RouteLeg before writing.
        if (clazz != null && !clazz.equals(RouteLeg.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(RouteLeg.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(RouteLeg.class)) {
            String route = this.route;
            if (route != null) {
                encoderAdapter.writeString(2, route);
            }
            long duration = this.duration;
            // Zero means absent here, so a leg of duration 0 writes no field 3.
            if (duration != 0L) {
                encoderAdapter.writeInt64(3, duration);
            }
            long distance = this.distance;
            if (distance != 0L) {
                encoderAdapter.writeInt64(4, distance);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("RouteLeg{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // Fields are printed in wire order 2, 3, 4, each with its field number.
        debugStringHelper.printString(2, "route", this.route);
        debugStringHelper.printValue(this.duration, 3, "duration");
        debugStringHelper.printValue(this.distance, 4, "distance");
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        // Uses FieldFilter.DEFAULT, the same path as other debug output.
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
