/*
 * Bundles per-tariff trip estimations, estimation routes and a creation timestamp, under message
 * id 1505. readField appends field-1 items to allTariffsTripEstimations and field-2 items to
 * estimationRoutes, creating each list on first use, and stores field 4 in createdAt; field 3 and
 * any other number return false. writeTo emits the id, then both lists in order, followed by
 * createdAt when it is non-zero. No field is required, so isInitialized is always true.
 */
package app.messages;

import app.api.EstimationRoute;
import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import text.MessageBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class OrderPreparationData implements Message {

    /**
     * Raw list of TariffEstimation for field 1; writeTo casts each element, so any other type
     * throws ClassCastException.
     */
    public ArrayList allTariffsTripEstimations;
    /**
     * Raw list of EstimationRoute for field 2, cast the same way on write.
     */
    public ArrayList estimationRoutes;
    /**
     * Field 4; zero counts as absent and is not written, so a message read back without it also
     * holds zero.
     */
    public long createdAt;

    @Override
    public final int getId() {
        return 1505;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        if (number != 1) {
            if (number != 2) {
                if (number != 4) {
                    return false;
                } else {
                    this.createdAt = reader.readInt64();
                    return true;
                }
            } else {
                ArrayList routes = this.estimationRoutes;
                if (routes == null) {
                    routes = new ArrayList();
                    this.estimationRoutes = routes;
                }

                routes.add((EstimationRoute) reader.readMessage(field));
                return true;
            }
        } else {
            // Each field-1 occurrence adds one element; the list stays null until the first one
            // arrives.
            ArrayList estimations = this.allTariffsTripEstimations;
            if (estimations == null) {
                estimations = new ArrayList();
                this.allTariffsTripEstimations = estimations;
            }

            estimations.add((TariffEstimation) reader.readMessage(field));
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(OrderPreparationData.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderPreparationData.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 1505);
        Class targetClass = messageClass == null || messageClass.equals(OrderPreparationData.class) ? null : messageClass;
        if (targetClass != null) {
            return;
        }

        // iterator and itemClass are shared by both loops and are reassigned before each use.
        ArrayList list = this.allTariffsTripEstimations;
        Iterator iterator;
        Class itemClass;
        if (list != null) {
            iterator = list.iterator();

            while (iterator.hasNext()) {
                TariffEstimation estimation = (TariffEstimation) iterator.next();
                if (withDefaults) {
                    itemClass = TariffEstimation.class;
                } else {
                    itemClass = null;
                }

                // Each estimation becomes one field-1 entry; a null or empty list writes nothing.
                encoder.writeGroup(1, withDefaults, itemClass, estimation);
            }
        }

        list = this.estimationRoutes;
        if (list != null) {
            iterator = list.iterator();

            while (iterator.hasNext()) {
                EstimationRoute route = (EstimationRoute) iterator.next();
                if (withDefaults) {
                    itemClass = EstimationRoute.class;
                } else {
                    itemClass = null;
                }

                encoder.writeGroup(2, withDefaults, itemClass, route);
            }
        }

        long createdAt = this.createdAt;
        // Example: createdAt 0 writes nothing, while createdAt 5 writes field 4 with the value 5.
        if (createdAt != 0L) {
            encoder.writeInt64(4, createdAt);
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("OrderPreparationData{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addMessageList(1, "allTariffsTripEstimations", this.allTariffsTripEstimations);
            helper.addMessageList(2, "estimationRoutes", this.estimationRoutes);
            helper.addValue(this.createdAt, 4, "createdAt");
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
