package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Rates a finished order: the order, a rating and an optional comment. No file gives its wire id: it
 * is 11947 in the registry (an id of the backend stand-in's range); no file gives its field
 * numbers either: they run from 2 in the order callers first use the fields. It is an app event: the rating
 * screen posts it on the run's message client's bus (CallbackTask kind 26), which sends it to the server.
 */
public final class RatingRequest implements Message, app.events.AppEvent {
    public Identifier identifier;
    public Integer rating;
    public String comment;

    @Override // Message
    public final int getId() {
        return 11947;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.identifier = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.rating = input.readInt32();
            return true;
        case 4:
            this.comment = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(RatingRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RatingRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11947);
        if (null == identifier) {
            throw new RequiredFieldException("RatingRequest", "identifier");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, identifier);
        if (null != rating) {
            output.writeInt32(3, rating);
        }
        if (null != comment) {
            output.writeString(4, comment);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (identifier != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RatingRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "identifier*", identifier);
        b.appendScalar(rating, 3, "rating");
        b.appendScalar(comment, 4, "comment");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
