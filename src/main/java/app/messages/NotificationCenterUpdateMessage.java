/*
 * Carries one required flag in field 1, as message id 1979. A boxed Boolean keeps "unset" distinct
 * from false: readField assigns it, writeTo throws while it is null, and isInitialized tests the
 * same condition. Debug text is built inline, and toString goes through Logger.describe with a
 * ToStringSupplier instead of a MessageBuilder.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.support.ToStringSupplier;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import logging.Logger;
import text.MessageBuilder;

import java.io.IOException;

public final class NotificationCenterUpdateMessage implements Message {
    /**
     * null means never set; false is a real value and is still written.
     */
    public Boolean hasUnreadMessages;

    @Override
    public final int getId() {
        return 1979;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) throws ParseException2 {
        switch (fieldNumber) {
            case 1:
                this.hasUnreadMessages = reader.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(NotificationCenterUpdateMessage.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(NotificationCenterUpdateMessage.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(NotificationCenterUpdateMessage.class)) {
            if (this.hasUnreadMessages != null) {
                // Unboxed for the encoder; the null check above keeps this from throwing
                // NullPointerException.
                encoder.writeBool(1, this.hasUnreadMessages);
            } else {
                throw new RequiredFieldException("NotificationCenterUpdateMessage", "hasUnreadMessages");
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.hasUnreadMessages != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("NotificationCenterUpdateMessage{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        // hasUnreadMessages* = 1: bool
        Boolean hasUnreadMessages = this.hasUnreadMessages;
        FieldSelection sel1 = filter.select(1);
        // Unlike the nested-field pattern, the label is printed whenever isAll() is false without
        // checking for null. An unset flag therefore still appears, with its value text coming
        // from appendValue.
        if (!sel1.isAll()) {
            builder.buffer.append("hasUnreadMessages*");
            builder.appendText("=");
            // Truncation prints {..} even though the value is a plain boolean.
            if (sel1.isTruncated()) {
                builder.appendText("{..}");
            } else {
                builder.appendValue(hasUnreadMessages);
            }
        }
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new ToStringSupplier(6, this));
    }
}
