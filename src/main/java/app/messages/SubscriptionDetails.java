/*
 * Holds both halves of a subscription answer, the current schedule and the expired one, and moves
 * them between fields and the wire. readField is called once per incoming field number and fills
 * the matching field, while numbers 6 and 10 append SubscriptionChange rows to lists it creates on
 * first use. writeTo writes the id under number 1 and then each non-null field in number order, so
 * a field left null is simply absent from the output. appendFields prints the same fields under
 * the same numbers for toString.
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
import java.util.List;
import text.MessageBuilder;

/**
 * The driver's subscription as the server answers a SubscriptionRequest, with what the subscription
 * details screen shows (app.driver.ui.SubscriptionViewProvider's views): the available subscription's
 * type, note, schedule duration, schedule and its stops, and the expired one's note, schedule duration,
 * schedule and exceptions (rows: SubscriptionChange). No file gives its wire id: it takes 11971; its
 * field numbers run from 2 in the screen's order.
 */
public final class SubscriptionDetails implements Message {
    public String type;
    public String note;
    public String scheduleDuration;
    public String schedule;
    /**
     * Gets one row per field-6 entry, in arrival order, and stays null rather than empty when no
     * row came; exceptions below follows the same rule for field 10.
     */
    public List<SubscriptionChange> stops;
    public String expiredNote;
    public String expiredScheduleDuration;
    public String expiredSchedule;
    public List<SubscriptionChange> exceptions;

    @Override // Message
    public final int getId() {
        return 11971;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // The numbers here must match the ones writeTo and appendFields use, or a round trip drops
        // the field; an unknown number returns false and changes nothing.
        switch (number) {
        case 2:
            this.type = input.readString();
            return true;
        case 3:
            this.note = input.readString();
            return true;
        case 4:
            this.scheduleDuration = input.readString();
            return true;
        case 5:
            this.schedule = input.readString();
            return true;
        case 6:
            // The list is created lazily, so a message without stops keeps stops null, and a
            // repeated field 6 adds a row instead of replacing the last one: three stop entries on
            // the wire give a list of three in wire order.
            if (stops == null) {
                stops = new ArrayList<>();
            }
            stops.add((SubscriptionChange) input.readMessage(field));
            return true;
        case 7:
            this.expiredNote = input.readString();
            return true;
        case 8:
            this.expiredScheduleDuration = input.readString();
            return true;
        case 9:
            this.expiredSchedule = input.readString();
            return true;
        case 10:
            if (exceptions == null) {
                exceptions = new ArrayList<>();
            }
            exceptions.add((SubscriptionChange) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A non-null assumedType other than this class throws before anything is written, so no
        // partial output is left behind.
        if ((null != assumedType) && (!assumedType.equals(SubscriptionDetails.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SubscriptionDetails.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Number 1 carries the id 11971 ahead of every field.
        output.writeUInt32(1, 11971);
        if (null != type) {
            output.writeString(2, type);
        }
        if (null != note) {
            output.writeString(3, note);
        }
        if (null != scheduleDuration) {
            output.writeString(4, scheduleDuration);
        }
        if (null != schedule) {
            output.writeString(5, schedule);
        }
        // Each row goes out as its own field-6 entry, which is what lets readField rebuild the
        // list by appending; an empty list writes nothing and so reads back as null.
        if (null != stops) {
            for (SubscriptionChange item : stops) {
                output.writeGroup(6, tagged, tagged ? SubscriptionChange.class : null, item);
            }
        }
        if (null != expiredNote) {
            output.writeString(7, expiredNote);
        }
        if (null != expiredScheduleDuration) {
            output.writeString(8, expiredScheduleDuration);
        }
        if (null != expiredSchedule) {
            output.writeString(9, expiredSchedule);
        }
        if (null != exceptions) {
            for (SubscriptionChange item : exceptions) {
                output.writeGroup(10, tagged, tagged ? SubscriptionChange.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SubscriptionDetails{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(type, 2, "type");
        b.appendScalar(note, 3, "note");
        b.appendScalar(scheduleDuration, 4, "scheduleDuration");
        b.appendScalar(schedule, 5, "schedule");
        b.appendMessage(6, "stops", stops);
        b.appendScalar(expiredNote, 7, "expiredNote");
        b.appendScalar(expiredScheduleDuration, 8, "expiredScheduleDuration");
        b.appendScalar(expiredSchedule, 9, "expiredSchedule");
        b.appendMessage(10, "exceptions", exceptions);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
