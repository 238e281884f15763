package events;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import java.io.IOException;
import model.LocationUpdate;
import text.MessageBuilder;

/**
 * The location post the session queues once it is ready: on the wire it is the location update
 * it carries (every Message call goes to that update).
 */
public final class LocationRunnable implements Message {
    public final LocationUpdate update;

    public LocationRunnable(LocationUpdate update) {
        this.update = update;
    }

    @Override
    public int getId() {
        return update.getId();
    }

    @Override
    public boolean readField(Reader input, FieldDescriptor field, int number) throws IOException {
        return update.readField(input, field, number);
    }

    @Override
    public void writeTo(EncoderAdapter output, boolean tagged, Class assumedType) throws IOException {
        update.writeTo(output, tagged, assumedType);
    }

    @Override
    public boolean isInitialized() {
        return update.isInitialized();
    }

    @Override
    public void appendFields(MessageBuilder sb, FieldFilter fields) {
        update.appendFields(sb, fields);
    }

    @Override
    public String toString() {
        return update.toString();
    }
}
