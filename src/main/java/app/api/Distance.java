/*
 * Message with type id 27 holding two required 64-bit values: duration in field 2 and distance in
 * field 3. isInitialized is true only when both are set. writeTo does the whole encoding itself:
 * it writes the type id under field 1, throws RequiredFieldException for the first missing value,
 * and rejects any target class other than this one.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class Distance implements Message {
    public Long distance;
    public Long duration;

    @Override // app.proto.Message
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws ParseException2 {
        // Field 2 is duration and field 3 is distance, the reverse of the declaration order.
        // Mixing them up here would swap the two values on read.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.distance = reader.readInt64();
            return true;
        }
        this.duration = reader.readInt64();
        return true;
    }

    @Override // app.proto.Message
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        if (cls != null) {
            if (cls.equals(Distance.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
            if (targetClass != null) {
                if (!targetClass.equals(Distance.class)) {
                    throw new RuntimeException(TextJoiner.concat(String.valueOf(Distance.class), " does not extends ", String.valueOf(targetClass)));
                }
            }
        }
        // This is only reached with cls null or this class, since any other class threw above.
        output.writeUInt32(1, 27);
        if (cls != null) {
            if (cls.equals(Distance.class)) {
                cls = null;
            }
        } else {
            cls = null;
        }
        if (cls != null) {
            return;
        }
        // Duration is checked and written before distance, so an object missing only distance
        // throws after fields 1 and 2 are already out.
        if (this.duration != null) {
            output.writeInt64(2, this.duration);
        } else {
            throw new RequiredFieldException("Distance", "duration");
        }
        if (this.distance != null) {
            output.writeInt64(3, this.distance);
        } else {
            throw new RequiredFieldException("Distance", "distance");
        }
    }

    @Override // app.proto.Message
    public final boolean isInitialized() {
        return (this.duration == null || this.distance == null) ? false : true;
    }

    @Override // app.proto.Message
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("Distance{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper fieldWriter = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // The asterisks mark the two required values in the debug text.
        fieldWriter.printValue(this.duration, 2, "duration*");
        fieldWriter.printValue(this.distance, 3, "distance*");
        messageBuilder.appendText("}");
    }

    @Override // app.proto.Message
    public final int getId() {
        return 27;
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
