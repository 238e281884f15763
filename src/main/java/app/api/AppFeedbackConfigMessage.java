/*
 * Configuration message, type id 1210, with a required isEnabled flag at field 1 and a repeated
 * list of FeedbackTopic values at field 2. readField converts each incoming int with
 * FeedbackTopic.fromValue and appends it. writeTo emits the type id, the flag and then each
 * non-null topic's value, and appendFields prints both fields. Only isEnabled decides
 * isInitialized; an absent or empty topic list is valid.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class AppFeedbackConfigMessage implements Message {
    public Boolean isEnabled;
    public ArrayList topics;

    @Override
    public final int getId() {
        return 1210;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws ParseException2 {
        if (n2 != 1) {
            if (n2 != 2) {
                return false;
            }
            // Created on the first topic read, so null means no topics were received.
            if (this.topics == null) {
                this.topics = new ArrayList();
            }
            this.topics.add(FeedbackTopic.fromValue(reader.readInt()));
        } else {
            // A repeated field 1 overwrites the earlier flag.
            this.isEnabled = reader.readBool();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // Any class other than null or this one is rejected with a RuntimeException before
        // writing.
        if (clazz != null && !clazz.equals(AppFeedbackConfigMessage.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(AppFeedbackConfigMessage.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(AppFeedbackConfigMessage.class)) {
            Boolean isEnabled = this.isEnabled;
            // Checked after the type id is written, so the exception leaves a partial message in
            // the encoder.
            if (isEnabled == null) {
                throw new RequiredFieldException("ClientAppFeedbackConfigMessage", "isEnabled");
            }
            encoderAdapter.writeBool(1, isEnabled);
            ArrayList topics = this.topics;
            // A null list writes nothing for field 2, and so does a list holding only null
            // entries.
            if (topics != null) {
                int size = topics.size();
                for (int index = 0; index < size; index++) {
                    FeedbackTopic topic = (FeedbackTopic) topics.get(index);
                    // Unknown topic values were read as null and are skipped
                    if (topic != null) {
                        encoderAdapter.writeInt32(2, topic.value);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.isEnabled != null;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("ClientAppFeedbackConfigMessage{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // The asterisk in the label marks the required field, matching the check in writeTo.
        debugStringHelper.printValue(this.isEnabled, 1, "isEnabled*");
        debugStringHelper.printEnumList(2, "topics", this.topics);
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
