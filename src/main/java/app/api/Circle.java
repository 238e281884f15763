/*
 * A circular area, type id 28, that extends Area with required latitude and longitude doubles and
 * a float radius. writeTo writes id 28 and then writeFields, which first lets Area write its empty
 * field set and then writes fields 2 to 4. A missing value raises RequiredFieldException at the
 * first gap. When asked to write as another class, it hands that class to Area.writeTo, so the
 * circle can be encoded as a plain Area.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import java.io.IOException;
import text.MessageBuilder;

public final class Circle extends Area {
    public Double latitude;
    public Double longitude;
    public Float radius;

    @Override // app.api.Area
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("Circle{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        // Area prints Area{} here, so non-collapsed text starts Circle{Area{} before the separator
        // and the three values.
        super.appendFields(messageBuilder, fieldFilter);
        DebugStringHelper fieldWriter = DebugStringHelper.appendSeparator(messageBuilder, ", ", messageBuilder, fieldFilter);
        fieldWriter.printValue(this.latitude, 2, "latitude*");
        fieldWriter.printValue(this.longitude, 3, "longitude*");
        fieldWriter.printValue(this.radius, 4, "radius*");
        messageBuilder.appendText("}");
    }

    @Override // app.api.Area
    public final boolean isInitialized() {
        return this.latitude != null && this.longitude != null && this.radius != null;
    }

    @Override // app.api.Area, app.proto.Message
    public final int getId() {
        return 28;
    }

    @Override // app.api.Area
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    @Override // app.api.Area
    public final void writeFields(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        // Null or Circle leaves targetClass null, so Area's fields and then Circle's are written.
        // Any other class writes nothing here.
        if (cls == null || !cls.equals(Circle.class)) {
            targetClass = cls;
        } else {
            targetClass = null;
        }
        super.writeFields(output, typed, targetClass);
        if (targetClass != null) {
            return;
        }
        // Each required value is checked as it is written, so a null longitude throws after
        // latitude is already in the output.
        if (this.latitude != null) {
            output.writeDouble(2, this.latitude);
        } else {
            throw new RequiredFieldException("Circle", "latitude");
        }
        if (this.longitude != null) {
            output.writeDouble(3, this.longitude);
        } else {
            throw new RequiredFieldException("Circle", "longitude");
        }
        if (this.radius != null) {
            output.writeFloat(4, this.radius);
        } else {
            throw new RequiredFieldException("Circle", "radius");
        }
    }

    @Override // app.api.Area
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        if (cls == null || (cls == Circle.class)) {
            targetClass = null;
        } else {
            targetClass = cls;
        }
        // Trace for Area.class: it is kept, differs from Circle, and goes to Area.writeTo. That
        // method writes id 784 and calls back into Circle.writeFields, which writes no fields. An
        // unrelated class throws in Area.writeTo.
        if (targetClass != null && !targetClass.equals(Circle.class)) {
            super.writeTo(output, typed, targetClass);
            return;
        }
        output.writeUInt32(1, 28);
        writeFields(output, typed, targetClass);
    }

    @Override // app.api.Area
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws ParseException2 {
        // Fields 2 and 3 read doubles and field 4 reads a float. Each value lands in a boxed field
        // that isInitialized then counts as set.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    return false;
                }
                this.radius = reader.readFloat();
                return true;
            }
            this.longitude = reader.readDouble();
            return true;
        }
        this.latitude = reader.readDouble();
        return true;
    }
}
