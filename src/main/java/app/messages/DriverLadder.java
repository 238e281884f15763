/*
 * Holds an ordered list of LadderLevel messages as message id 1290. readField appends each field-1
 * occurrence, and writeTo writes the id and then every level in list order. appendFields and
 * toString print the levels through the shared debug helper. Nothing is required, so isInitialized
 * is always true.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

public final class DriverLadder implements Message {

    @Override
    public final int getId() {
        return 1290;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) {
        switch (__id) {
            case 1:
                // The list is created lazily, so null means no level was read. Each occurrence
                // appends in arrival order.
                if (ladderLevels == null) {
                    ladderLevels = new ArrayList();
                }
                ladderLevels.add((LadderLevel) __reader.readMessage(__field));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        // Any base class other than null or DriverLadder is rejected with a RuntimeException
        // before anything is written.
        if (baseClass != null && !baseClass.equals(DriverLadder.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(DriverLadder.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(DriverLadder.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        __encoder.writeUInt32(1, 1290);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        if (ladderLevels != null) {
            // Each element is cast to LadderLevel, and the class object is passed only in group
            // mode.
            for (LadderLevel v : (ArrayList<? extends LadderLevel>) ladderLevels) {
                __encoder.writeGroup(1, asGroup, asGroup ? LadderLevel.class : null, v);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // An absent or empty list still encodes, as just the id.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("DriverLadder{");
        // A truncated filter prints only "DriverLadder{..}".
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        helper.appendList(1, "ladderLevels", ladderLevels);
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    /**
     * A raw ArrayList of LadderLevel filled by readField; null and empty both write no elements.
     */
    public ArrayList ladderLevels;

}
