/*
 * Records a taximeter's state as message id 266. That state is a speed limit, idle and moving time
 * and mileage, an optional suspension time, a last location and a list of per-leg TaximeterLeg
 * totals. readField fills fields 2 to 9, appending legs in arrival order. writeTo writes the id
 * and the five required boxed values, then each optional value only when it is set, and
 * isInitialized checks the same five. copy and snapshot build a detached copy, and appendFields
 * prints every field.
 */
package app.messages;

import app.api.Location2;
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
import java.util.ArrayList;
import text.MessageBuilder;

public final class Taximeter implements Message {

    /**
     * Sets four measures from the arguments and idle mileage to 0.0; suspendedUntil stays 0, and
     * lastLocation and taximeterLegs stay null. A null argument leaves isInitialized false until
     * that field is set.
     */
    public Taximeter(Float speedLimit, Long idleTime, Long speedTime, Double speedMileage) {
        Double zero = 0.0;
        this.speedLimit = speedLimit;
        this.idleTime = idleTime;
        // Idle mileage always starts at zero.
        idleMileage = zero;
        this.speedTime = speedTime;
        this.speedMileage = speedMileage;
    }

    /**
     * An empty instance for readField to fill; all required fields start as null.
     */
    public Taximeter() {}

    @Override
    public final int getId() {
        return 266;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) throws ParseException2 {
        switch (__id) {
            case 2:
                // readFloat's result is autoboxed into the Float field, so the field is non-null
                // after a read.
                speedLimit = __reader.readFloat();
                break;
            case 3:
                idleTime = __reader.readInt64();
                break;
            case 4:
                idleMileage = __reader.readDouble();
                break;
            case 5:
                speedTime = __reader.readInt64();
                break;
            case 6:
                speedMileage = __reader.readDouble();
                break;
            case 7:
                suspendedUntil = __reader.readInt64();
                break;
            case 8:
                lastLocation = (Location2) __reader.readMessage(__field);
                break;
            case 9:
                // The legs list is created on the first leg, and each occurrence appends.
                if (taximeterLegs == null) {
                    taximeterLegs = new ArrayList();
                }
                taximeterLegs.add((TaximeterLeg) __reader.readMessage(__field));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(Taximeter.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(Taximeter.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(Taximeter.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        __encoder.writeUInt32(1, 266);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        // The five required values are checked and written in field order 2 to 6. The first null
        // throws a RequiredFieldException naming it, after the earlier fields were already
        // written.
        if (speedLimit == null) {
            throw new RequiredFieldException("Taximeter", "speedLimit");
        }
        __encoder.writeFloat(2, speedLimit);

        if (idleTime == null) {
            throw new RequiredFieldException("Taximeter", "idleTime");
        }
        __encoder.writeInt64(3, idleTime);

        if (idleMileage == null) {
            throw new RequiredFieldException("Taximeter", "idleMileage");
        }
        __encoder.writeDouble(4, idleMileage);

        if (speedTime == null) {
            throw new RequiredFieldException("Taximeter", "speedTime");
        }
        __encoder.writeInt64(5, speedTime);

        if (speedMileage == null) {
            throw new RequiredFieldException("Taximeter", "speedMileage");
        }
        __encoder.writeDouble(6, speedMileage);

        // Zero is the default and is omitted, so a reader that sees no field 7 leaves the value at
        // 0.
        if (suspendedUntil != 0) {
            __encoder.writeInt64(7, suspendedUntil);
        }

        if (lastLocation != null) {
            __encoder.writeGroup(8, asGroup, asGroup ? Location2.class : null, lastLocation);
        }

        if (taximeterLegs != null) {
            for (TaximeterLeg v : (ArrayList<? extends TaximeterLeg>) taximeterLegs) {
                __encoder.writeGroup(9, asGroup, asGroup ? TaximeterLeg.class : null, v);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Matches the five required checks in writeTo; suspendedUntil, lastLocation and the legs
        // are optional.
        return speedLimit != null && idleTime != null && idleMileage != null && speedTime != null && speedMileage != null;
    }

    /** copy under the name the taximeter screen (TaximeterControl) takes its own copy by. */
    public final Taximeter snapshot() {
        // Gives the same result as copy.
        return copy();
    }

    public final Taximeter copy() {
        final Taximeter o = new Taximeter();
        // Boxed Float, Long and Double values are immutable, so sharing the references still
        // leaves the copy with independent values.
        o.speedLimit = speedLimit;
        o.idleTime = idleTime;
        o.idleMileage = idleMileage;
        o.speedTime = speedTime;
        o.speedMileage = speedMileage;
        o.suspendedUntil = suspendedUntil;
        if (lastLocation != null) {
            // The location is duplicated through its own copy method, and null stays null.
            o.lastLocation = lastLocation.copy();
        }
        if (taximeterLegs != null) {
            // A new list is sized to the source, and each leg is rebuilt field by field, so
            // changing a copied leg leaves the original unchanged.
            o.taximeterLegs = new ArrayList(taximeterLegs.size());
            for (TaximeterLeg t : (ArrayList<? extends TaximeterLeg>) taximeterLegs) {
                final TaximeterLeg leg = new TaximeterLeg();
                leg.idleTime = t.idleTime;
                leg.idleMileage = t.idleMileage;
                leg.speedTime = t.speedTime;
                leg.speedMileage = t.speedMileage;
                o.taximeterLegs.add(leg);
            }
        }
        return o;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("Taximeter{");
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        helper.appendScalar(speedLimit, 2, "speedLimit*");
        helper.appendScalar(idleTime, 3, "idleTime*");
        helper.appendScalar(idleMileage, 4, "idleMileage*");
        helper.appendScalar(speedTime, 5, "speedTime*");
        helper.appendScalar(speedMileage, 6, "speedMileage*");
        helper.appendScalar(suspendedUntil, 7, "suspendedUntil");
        helper.appendMessage(8, "lastLocation", lastLocation);
        helper.appendList(9, "taximeterLegs", taximeterLegs);
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public Float speedLimit;
    public Long idleTime;
    public Double idleMileage;
    public Long speedTime;
    public Double speedMileage;
    public Location2 lastLocation;
    /**
     * A primitive with default 0, which writeTo treats as unset.
     */
    public long suspendedUntil;
    /**
     * A raw ArrayList of TaximeterLeg; null and empty both write no legs.
     */
    public ArrayList taximeterLegs;

}
