/*
 * Request message with type id 51 carrying two required strings, date at field 2 and timeZone at
 * field 3. readField stores whichever string arrives. writeTo emits the type id and both strings
 * and throws RequiredFieldException naming the first one missing. isInitialized applies the same
 * two null checks.
 */
package app.api;

import java.io.IOException;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class TimestampRequest
implements Message {
    public String date;
    public String timeZone;

    @Override
    public final int getId() {
        return 51;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws IOException {
        // 2 sets date and 3 sets timeZone; other numbers return false unread, and a repeated
        // number overwrites the earlier value.
        if (n2 != 2) {
            if (n2 != 3) {
                return false;
            }
            this.timeZone = reader.readString();
        } else {
            this.date = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // Any class other than null or TimestampRequest raises a RuntimeException naming both
        // classes.
        if (clazz != null && !clazz.equals(TimestampRequest.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(TimestampRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(TimestampRequest.class)) {
            String date = this.date;
            // The null checks sit between writes, so a missing timeZone throws after the type id
            // and date are already in the encoder; an empty string passes the check.
            if (date == null) {
                throw new RequiredFieldException("TimestampRequest", "date");
            }
            encoderAdapter.writeString(2, date);
            String timeZone = this.timeZone;
            if (timeZone == null) {
                throw new RequiredFieldException("TimestampRequest", "timeZone");
            }
            encoderAdapter.writeString(3, timeZone);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.date != null && this.timeZone != null;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("TimestampRequest{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // Asterisks mark both strings as required, matching writeTo.
        debugStringHelper.printString(2, "date*", this.date);
        debugStringHelper.printString(3, "timeZone*", this.timeZone);
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
