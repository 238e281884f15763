/*
 * Message with id 7 carrying two required 64-bit values, pingTime in field 2 and time in field 3.
 * readField stores each value and writeTo writes the id and then both values. writeTo throws
 * RequiredFieldException for whichever value is null first, and isInitialized is true only when
 * both are set.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;
import app.location.DebugStringHelper;

public final class Pong implements Message
{
    /**
     * Boxed so that null can mean not yet read; writeTo unboxes it only after the null check.
     */
    public Long pingTime;
    public Long time;

    @Override // Message
    public final int getId() {
        return 7;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws ParseException2 {
        switch(number) {
        case 2:
            pingTime = input.readInt64();
            return true;
        case 3:
            time = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Any class other than null or Pong is rejected with a RuntimeException before anything is
        // written.
        if ((null != assumedType) && (!assumedType.equals(Pong.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Pong.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 7);
        final Class encodedType;
        if ((null != assumedType) && (assumedType.equals(Pong.class))) {
            encodedType = null;
        }
        else {
            encodedType = assumedType;
        }

        if (null == encodedType) {

            // When both are null, this check fires first, so only pingTime is named in the
            // exception.
            if (null == pingTime) {
                throw new RequiredFieldException("Pong", "pingTime");
            }
            output.writeInt64(2, pingTime);

            // When pingTime is set but time is not, field 2 is already in the output when this
            // throws.
            if (null == time) {
                throw new RequiredFieldException("Pong", "time");
            }
            output.writeInt64(3, time);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (pingTime != null) && (time != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Pong{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // Both labels carry * because writeTo and isInitialized require both values.
        b.appendScalar(pingTime, 2, "pingTime*");
        b.appendScalar(time, 3, "time*");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
