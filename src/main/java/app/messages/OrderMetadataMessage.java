/*
 * Pairs a required order identifier with a list of string entries, under message id 293. readField
 * stores the identifier from field 1 and appends every field-2 entry to the list, creating the
 * list on the first entry. writeTo emits the id, throws RequiredFieldException if orderId is null,
 * and then writes each entry in list order as field 2. isInitialized checks orderId only, so a
 * null or empty list is valid.
 */
package app.messages;

import app.api.Identifier;
import app.api.StringEntry;
import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public final class OrderMetadataMessage implements Message {

    public Identifier orderId;

    /**
     * Raw list of StringEntry; writeTo casts every element, so an element of any other type would
     * throw ClassCastException during encoding.
     */
    public AbstractList data;

    @Override
    public final int getId() {
        return 293;
    }

    @Override
    public final boolean readField(Reader input, FieldDescriptor field, int number) {
        if (number != 1) {
            if (number != 2) {
                return false;
            } else {
                // Creating the list only on demand keeps data null when no entry arrives, and
                // writeTo then writes nothing for it.
                AbstractList list = this.data;
                if (list == null) {
                    list = new ArrayList();
                    this.data = list;
                }

                // Each field-2 occurrence adds one entry, so duplicates are kept in arrival order.
                list.add((StringEntry) input.readMessage(field));
                return true;
            }
        } else {
            this.orderId = (Identifier) input.readMessage(field);
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(OrderMetadataMessage.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderMetadataMessage.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 293);
        Class targetClass = messageClass == null || messageClass.equals(OrderMetadataMessage.class) ? null : messageClass;
        if (targetClass == null) {
            Identifier orderId = this.orderId;
            if (orderId == null) {
                throw new RequiredFieldException("OrderMetadataMessage", "orderId");
            } else {
                Class orderIdClass;
                if (withDefaults) {
                    orderIdClass = Identifier.class;
                } else {
                    orderIdClass = null;
                }

                encoder.writeGroup(1, withDefaults, orderIdClass, orderId);
                AbstractList data = this.data;
                if (data != null) {
                    // A raw Iterator is used because the list has no element type.
                    Iterator iterator = data.iterator();

                    while (iterator.hasNext()) {
                        StringEntry entry = (StringEntry) iterator.next();
                        Class entryClass;
                        if (withDefaults) {
                            entryClass = StringEntry.class;
                        } else {
                            entryClass = null;
                        }

                        encoder.writeGroup(2, withDefaults, entryClass, entry);
                    }

                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("OrderMetadataMessage{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addField(1, "orderId*", this.orderId);
            // The list helper receives null when no entries were read.
            helper.addMessageList(2, "data", this.data);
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
