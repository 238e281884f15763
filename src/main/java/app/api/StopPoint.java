/*
 * A stop message, type id 786, with optional name and note LocalizedString messages, a required
 * Point2 point and a repeated list of StopType values. readField fills these by field number,
 * growing the list one enum at a time. writeTo writes the type id under field 1, then the nested
 * messages through writeGroup, and then each non-null stop type as its own field-5 entry.
 * isInitialized and writeTo both require point.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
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

public final class StopPoint implements Message {
    public LocalizedString name;
    public LocalizedString note;
    public Point2 point;
    /**
     * Raw list of StopType, created on the first field-5 read. It may hold nulls for unknown codes
     * and stays null if no field 5 was read.
     */
    public ArrayList type;

    @Override // app.proto.Message
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws ParseException2 {
        switch (fieldNumber) {
            case 2:
                this.name = (LocalizedString) reader.readMessage(fieldDescriptor);
                return true;
            case 3:
                this.note = (LocalizedString) reader.readMessage(fieldDescriptor);
                return true;
            case 4:
                this.point = (Point2) reader.readMessage(fieldDescriptor);
                return true;
            case 5:
                // Because the list is created lazily, a message without field 5 keeps type null,
                // and writeTo then skips it.
                if (this.type == null) {
                    this.type = new ArrayList();
                }
                int code = reader.readEnum();
                // Code 1 gives PICKUP, 2 gives DROPOFF, and anything else adds null. For example,
                // codes 1, 7, 2 read as [PICKUP, null, DROPOFF].
                this.type.add(code != 1 ? code != 2 ? null : StopType.DROPOFF : StopType.PICKUP);
                return true;
            default:
                return false;
        }
    }

    @Override // app.proto.Message
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null) {
            Class targetClass;
            if (cls.equals(StopPoint.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
            if (targetClass != null) {
                if (!targetClass.equals(StopPoint.class)) {
                    throw new RuntimeException(TextJoiner.concat(String.valueOf(StopPoint.class), " does not extends ", String.valueOf(targetClass)));
                }
            }
        }
        output.writeUInt32(1, 786);
        Class targetClass = null;
        if (cls != null) {
            if (cls.equals(StopPoint.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
        }
        if (targetClass != null) {
            return;
        }
        if (this.name != null) {
            // When typed is true the field's class is passed along with the message; otherwise
            // null is passed.
            output.writeGroup(2, typed, typed ? LocalizedString.class : null, this.name);
        }
        if (this.note != null) {
            output.writeGroup(3, typed, typed ? LocalizedString.class : null, this.note);
        }
        // point is checked only after name and note are written, so a missing point throws with
        // those already in the output.
        if (this.point != null) {
            output.writeGroup(4, typed, typed ? Point2.class : null, this.point);
        } else {
            throw new RequiredFieldException("StopPoint", "point");
        }
        if (this.type != null) {
            for (Object element : this.type) {
                StopType stopType = (StopType) element;
                // Nulls are skipped, so [PICKUP, null, DROPOFF] writes two field-5 entries, codes
                // 1 and 2, and the unknown code is lost on a round trip.
                if (stopType != null) {
                    output.writeInt32(5, stopType.code);
                }
            }
        }
    }

    @Override // app.proto.Message
    public final boolean isInitialized() {
        return this.point != null;
    }

    @Override // app.proto.Message
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("StopPoint{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper fieldWriter = new DebugStringHelper(1, messageBuilder, fieldFilter);
        fieldWriter.printMessage(2, "name", this.name);
        fieldWriter.printMessage(3, "note", this.note);
        // Only point carries the required asterisk, which matches isInitialized.
        fieldWriter.printMessage(4, "point*", this.point);
        fieldWriter.printList(5, "type", this.type);
        messageBuilder.appendText("}");
    }

    @Override // app.proto.Message
    public final int getId() {
        return 786;
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
