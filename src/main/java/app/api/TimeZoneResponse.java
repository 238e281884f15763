/*
 * Extends AbstractResponse with a time zone id string at field 2 and an offset long at field 3,
 * under type id 668. Reading and writing are layered. readField handles 2 and 3 and passes other
 * numbers to the superclass, and writeFields lets the superclass write first before adding its own
 * fields. appendFields likewise prints the superclass part before its own.
 */
package app.api;

import java.io.IOException;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import text.MessageBuilder;

public final class TimeZoneResponse
extends AbstractResponse {
    public String timeZoneId;
    public long timezoneOffset;

    @Override
    public final void writeFields(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // A request for this class is turned into null, so the superclass writes with null and the
        // own fields follow; any other class is passed through, and the own fields are skipped.
        if (clazz != null && clazz.equals(TimeZoneResponse.class)) {
            clazz = null;
        }
        super.writeFields(encoderAdapter, bl, clazz);
        if (clazz == null) {
            String timeZoneId = this.timeZoneId;
            if (timeZoneId != null) {
                encoderAdapter.writeString(2, timeZoneId);
            }
            long timezoneOffset = this.timezoneOffset;
            // A zero offset is treated as absent and not written.
            if (timezoneOffset != 0L) {
                encoderAdapter.writeInt64(3, timezoneOffset);
            }
        }
    }

    @Override
    public final int getId() {
        return 668;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws IOException {
        if (n2 != 2) {
            if (n2 != 3) {
                // Unknown numbers go to the superclass, which decides whether they are consumed.
                return super.readField(reader, fieldDescriptor, n2);
            }
            this.timezoneOffset = reader.readLong();
        } else {
            this.timeZoneId = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // For any other class the call is handed to the superclass, and this class writes neither
        // its id nor its fields.
        if (clazz != null && !clazz.equals(TimeZoneResponse.class)) {
            super.writeTo(encoderAdapter, bl, clazz);
            return;
        }
        encoderAdapter.writeUInt32(1, this.getId());
        this.writeFields(encoderAdapter, bl, clazz);
    }

    @Override
    public final boolean isInitialized() {
        // Reports true without consulting the superclass.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("TimeZoneResponse{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        super.appendFields(messageBuilder, fieldFilter);
        DebugStringHelper debugStringHelper = DebugStringHelper.appendSeparator(messageBuilder, ", ", messageBuilder, fieldFilter);
        debugStringHelper.printString(2, "timeZoneId", this.timeZoneId);
        debugStringHelper.printValue(this.timezoneOffset, 3, "timezoneOffset");
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
