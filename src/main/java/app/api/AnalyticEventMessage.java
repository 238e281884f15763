/*
 * Holds two repeated lists of nested entries under type id 1152: textValues of StringEntry at
 * field 2 and numericValues of StringDoubleEntry at field 3. Each readField call with one of those
 * numbers parses one nested entry and appends it, so the lists keep wire order. writeTo walks them
 * back out, text list first and then numeric list. No field is required, so isInitialized is
 * always true and an empty instance writes only its type id.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class AnalyticEventMessage implements Message {
    /**
     * Null until the first field-3 entry is read; writeTo skips a null list entirely.
     */
    public ArrayList numericValues;
    public ArrayList textValues;

    @Override
    public final int getId() {
        return 1152;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) {
        if (n2 != 2) {
            if (n2 != 3) {
                return false;
            }
            // Lists are created lazily, so a message that received no entries keeps null rather
            // than an empty list.
            if (this.numericValues == null) {
                this.numericValues = new ArrayList();
            }
            this.numericValues.add((StringDoubleEntry) reader.readMessage(fieldDescriptor));
        } else {
            if (this.textValues == null) {
                this.textValues = new ArrayList();
            }
            this.textValues.add((StringEntry) reader.readMessage(fieldDescriptor));
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // Any class other than null or this one is rejected with a RuntimeException before
        // writing.
        if (clazz != null && !clazz.equals(AnalyticEventMessage.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(AnalyticEventMessage.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(AnalyticEventMessage.class)) {
            ArrayList textValues = this.textValues;
            if (textValues != null) {
                int size = textValues.size();
                for (int index = 0; index < size; index++) {
                    StringEntry entry = (StringEntry) textValues.get(index);
                    // When bl is true the entry's own class is passed to writeGroup along with it;
                    // otherwise null is passed.
                    encoderAdapter.writeGroup(2, bl, bl ? StringEntry.class : null, entry);
                }
            }
            ArrayList numericValues = this.numericValues;
            if (numericValues != null) {
                int size = numericValues.size();
                for (int index = 0; index < size; index++) {
                    StringDoubleEntry entry = (StringDoubleEntry) numericValues.get(index);
                    // Numeric entries always follow all text entries in the output, whatever order
                    // they arrived in.
                    encoderAdapter.writeGroup(3, bl, bl ? StringDoubleEntry.class : null, entry);
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("ClientAnalyticEventMessage{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        debugStringHelper.printList(2, "textValues", this.textValues);
        debugStringHelper.printList(3, "numericValues", this.numericValues);
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder messageBuilder = new MessageBuilder();
        // Renders with FieldFilter.DEFAULT through the same appendFields path as filtered debug
        // output.
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
