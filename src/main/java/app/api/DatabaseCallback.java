package app.api;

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
 * Message 1211 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 1:
 * the driver's app feedback, which the server answers with AddAppFeedbackResponse (1212); the topic
 * is one of the app feedback config's (1210). The registry's list names the same message
 * ApiMessageType110. No file gives its field numbers: they run from 2 in the order the feedback page
 * fills them (its topic, then its text).
 */
public final class DatabaseCallback implements Message {
    public FeedbackTopic topic;
    public String text;

    @Override
    public int getId() {
        return 1211;
    }

    @Override
    public boolean readField(Reader reader, FieldDescriptor field, int number) {
        switch (number) {
            case 2:
                topic = FeedbackTopic.fromValue(reader.readInt());
                return true;
            case 3:
                text = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(EncoderAdapter output, boolean tagged, Class assumedType) throws IOException {
        if (assumedType != null && !assumedType.equals(DatabaseCallback.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DatabaseCallback.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 1211);
        if (topic != null) {
            output.writeInt32(2, topic.value);
        }
        if (text != null) {
            output.writeString(3, text);
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFields(MessageBuilder sb, FieldFilter fields) {
        sb.appendText("ClientAddAppFeedbackRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(topic, 2, "topic");
        b.appendScalar(text, 3, "text");
        sb.appendText("}");
    }

    @Override
    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
