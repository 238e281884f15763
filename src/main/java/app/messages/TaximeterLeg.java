/*
 * Holds one leg's idle and moving time and mileage as message id 319, with all four values
 * required. readField fills fields 2 to 5, and writeTo writes the id and then each value in field
 * order after checking that it is set. isInitialized reports whether all four are present.
 * Taximeter keeps these legs in its list and copies them field by field.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class TaximeterLeg implements Message {

    @Override
    public final int getId() {
        return 319;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) throws ParseException2 {
        switch (__id) {
            case 2:
                // The readInt64 and readDouble results are autoboxed, and a repeated field
                // overwrites the earlier value.
                idleTime = __reader.readInt64();
                break;
            case 3:
                idleMileage = __reader.readDouble();
                break;
            case 4:
                speedTime = __reader.readInt64();
                break;
            case 5:
                speedMileage = __reader.readDouble();
                break;
            default:
                // Returning false leaves unknown ids to the caller.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        // Only null or TaximeterLeg itself is accepted as the base class.
        if (baseClass != null && !baseClass.equals(TaximeterLeg.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(TaximeterLeg.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(TaximeterLeg.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        // The id goes first, as field 1; the value fields start at 2.
        __encoder.writeUInt32(1, 319);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        // Checks run in order from field 2 to field 5. The first null throws a
        // RequiredFieldException, with the id and any earlier values already written.
        if (idleTime == null) {
            throw new RequiredFieldException("TaximeterLeg", "idleTime");
        }
        __encoder.writeInt64(2, idleTime);

        if (idleMileage == null) {
            throw new RequiredFieldException("TaximeterLeg", "idleMileage");
        }
        __encoder.writeDouble(3, idleMileage);

        if (speedTime == null) {
            throw new RequiredFieldException("TaximeterLeg", "speedTime");
        }
        __encoder.writeInt64(4, speedTime);

        if (speedMileage == null) {
            throw new RequiredFieldException("TaximeterLeg", "speedMileage");
        }
        __encoder.writeDouble(5, speedMileage);
    }

    @Override
    public final boolean isInitialized() {
        // This is true exactly when writeTo would pass all four checks. For example, a leg with
        // only idleTime and idleMileage set reports false.
        return idleTime != null && idleMileage != null && speedTime != null && speedMileage != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("TaximeterLeg{");
        // A truncated filter prints only "TaximeterLeg{..}".
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        // The asterisks mark all four values as required.
        helper.appendScalar(idleTime, 2, "idleTime*");
        helper.appendScalar(idleMileage, 3, "idleMileage*");
        helper.appendScalar(speedTime, 4, "speedTime*");
        helper.appendScalar(speedMileage, 5, "speedMileage*");
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    /**
     * Boxed, so null can mean the value is not set.
     */
    public Long idleTime;
    public Double idleMileage;
    public Long speedTime;
    public Double speedMileage;

}
