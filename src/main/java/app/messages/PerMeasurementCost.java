/*
 * Pairs a money amount with a unit system, both required, under message id 2047. readField reads
 * the amount as a nested message from field 1 and the unit from an int code on field 2 through
 * UnitSystem.fromCode. writeTo emits the id, then cost and measurement, throwing
 * RequiredFieldException at the first of them that is null. isInitialized reports whether both are
 * set.
 */
package app.messages;

import app.api.Money;
import app.api.UnitSystem;
import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class PerMeasurementCost implements Message {

    /**
     * Required field 1, written as a nested message.
     */
    public Money cost;

    /**
     * Required field 2, written as measurement.code.
     */
    public UnitSystem measurement;

    @Override
    public final int getId() {
        return 2047;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        if (number != 1) {
            if (number != 2) {
                return false;
            } else {
                // If fromCode returns null for an unknown code, the field stays null and a later
                // writeTo throws.
                this.measurement = UnitSystem.fromCode(reader.readInt32());
                return true;
            }
        } else {
            this.cost = (Money) reader.readMessage(field);
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(PerMeasurementCost.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PerMeasurementCost.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 2047);
        Class targetClass = messageClass == null || messageClass.equals(PerMeasurementCost.class) ? null : messageClass;
        if (targetClass == null) {
            Money cost = this.cost;
            // cost is checked and written before measurement is examined, so a null measurement
            // throws with cost already in the encoder.
            if (cost == null) {
                throw new RequiredFieldException("PerMeasurementCost", "cost");
            } else {
                Class costClass;
                if (withDefaults) {
                    costClass = Money.class;
                } else {
                    costClass = null;
                }

                encoder.writeGroup(1, withDefaults, costClass, cost);
                UnitSystem measurement = this.measurement;
                if (measurement == null) {
                    throw new RequiredFieldException("PerMeasurementCost", "measurement");
                } else {
                    encoder.writeInt32(2, measurement.code);
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.cost != null && this.measurement != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("PerMeasurementCost{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addField(1, "cost*", this.cost);
            helper.addValue(this.measurement, 2, "measurement*");
            builder.appendText("}");
        }
    }

    @Override
    public final String toString() {
        MessageBuilder builder = new MessageBuilder();
        this.appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

}
