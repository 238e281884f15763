/*
 * Describes one leg of an estimate: a required fixed-cost flag, a required cost, an optional fare
 * text and an enabled flag, with message id 320. readField fills fields 2 to 5 and returns false
 * for field 1 and any unknown number. writeTo writes the id, then fixedCost and cost, throwing
 * RequiredFieldException at the first of them that is null, then the optional fare and finally
 * enabled. isInitialized checks the same two required fields.
 */
package app.messages;

import app.api.Money;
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

public final class EstimationLeg implements Message {

    /**
     * Required field 2; writeTo checks it before cost.
     */
    public Boolean fixedCost;

    /**
     * Required field 3, written as a nested message.
     */
    public Money cost;

    public LocalizedText fixedPriceFare;
    /**
     * Field 5 as a primitive; false is both the default and the absent state, so only true reaches
     * the encoder.
     */
    public boolean enabled;

    @Override
    public final int getId() {
        return 320;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        switch (number) {
            case 2:
                this.fixedCost = reader.readBool();
                return true;
            case 3:
                this.cost = (Money) reader.readMessage(field);
                return true;
            case 4:
                this.fixedPriceFare = (LocalizedText) reader.readMessage(field);
                return true;
            // Field number 1 is handled explicitly and returns false, the same result as an
            // unknown field.
            case 1:
                return false;
            case 5:
                this.enabled = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(EstimationLeg.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(EstimationLeg.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 320);
        Class targetClass = messageClass == null || messageClass.equals(EstimationLeg.class) ? null : messageClass;
        if (targetClass == null) {
            // fixedCost is checked before cost, so when both are null the exception names
            // fixedCost.
            Boolean fixedCost = this.fixedCost;
            if (fixedCost == null) {
                throw new RequiredFieldException("EstimationLeg", "fixedCost");
            } else {
                encoder.writeBool(2, fixedCost);
                Money cost = this.cost;
                if (cost == null) {
                    throw new RequiredFieldException("EstimationLeg", "cost");
                } else {
                    Class costClass;
                    if (withDefaults) {
                        costClass = Money.class;
                    } else {
                        costClass = null;
                    }

                    encoder.writeGroup(3, withDefaults, costClass, cost);
                    LocalizedText fixedPriceFare = this.fixedPriceFare;
                    if (fixedPriceFare != null) {
                        Class fareClass;
                        if (withDefaults) {
                            fareClass = LocalizedText.class;
                        } else {
                            fareClass = null;
                        }
                        encoder.writeGroup(4, withDefaults, fareClass, fixedPriceFare);
                    }

                }
            }
        }
        // Written only when true; a message read without field 5 leaves it false, the same as an
        // explicit false.
        if (enabled) {
            encoder.writeBool(5, enabled);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.fixedCost != null && this.cost != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("EstimationLeg{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addValue(this.fixedCost, 2, "fixedCost*");
            helper.addField(3, "cost*", this.cost);
            helper.addField(4, "fixedPriceFare", this.fixedPriceFare);
            // enabled is appended as a scalar because it cannot be null.
            helper.appendScalar(enabled, 5, "enabled");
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
