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
 * A level of the driver ladder (DriverLadder): its name, the finished trips it takes (trips) and how many of the
 * driver's finished trips count toward it (done, at most trips): the level is reached once done is trips. The ladder
 * page shows one row a level; the side menu's ladder entry names the last level reached. No file gives its wire id:
 * it is 12013 in the registry (an id of the backend stand-in's range); no file gives its field numbers either: they
 * run from 2.
 */
public final class LadderLevel implements Message {
    public String name;
    public Long trips;
    public Long done;

    @Override // Message
    public final int getId() {
        return 12013;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
            case 2:
                name = input.readString();
                return true;
            case 3:
                trips = input.readInt64();
                return true;
            case 4:
                done = input.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(LadderLevel.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(LadderLevel.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12013);
        if (null != name) {
            output.writeString(2, name);
        }
        if (null != trips) {
            output.writeInt64(3, trips);
        }
        if (null != done) {
            output.writeInt64(4, done);
        }
    }

    /** Whether the driver has reached the level. */
    public final boolean reached() {
        return (done == null ? 0L : done) >= (trips == null ? 0L : trips);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("LadderLevel{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(name, 2, "name");
        b.appendScalar(trips, 3, "trips");
        b.appendScalar(done, 4, "done");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
