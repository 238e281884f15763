/*
 * Models a response whose only content is a required boolean success flag, under type id 1212.
 * readField fills the flag from a Reader, writeTo emits the type id followed by the flag, and
 * appendFields renders it for logging. All three use field number 1, so they must change together.
 * isInitialized and the null check in writeTo apply the same rule, so an instance whose flag was
 * never set cannot be written.
 */
package app.api;

import java.io.IOException;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import logging.Logger;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.support.ToStringSupplier;
import text.MessageBuilder;

public final class AddAppFeedbackResponse implements Message {
    public Boolean success;

    @Override
    public final int getId() {
        return 1212;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws ParseException2 {
        // Field numbers other than 1 are not consumed; returning false leaves them to the caller.
        if (n2 != 1) {
            return false;
        }
        this.success = reader.readBool();
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // Only null or this exact class is accepted; any other class fails with a RuntimeException
        // naming both classes before anything reaches the encoder.
        if (clazz != null && !clazz.equals(AddAppFeedbackResponse.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(AddAppFeedbackResponse.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(AddAppFeedbackResponse.class)) {
            Boolean success = this.success;
            // The type id has already been written at this point, so this exception leaves the
            // encoder holding a partial message.
            if (success == null) {
                throw new RequiredFieldException("ClientAddAppFeedbackResponse", "success");
            }
            encoderAdapter.writeBool(1, success);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("ClientAddAppFeedbackResponse{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        Boolean success = this.success;
        FieldSelection fieldSelection = fieldFilter.forField(1);
        if (!fieldSelection.isHidden()) {
            // Written directly to the builder's buffer; the asterisk marks success as required,
            // matching the check in writeTo.
            messageBuilder.buffer.append("success*");
            messageBuilder.appendText("=");
            if (fieldSelection.isCollapsed()) {
                messageBuilder.appendText("{..}");
            } else {
                messageBuilder.appendValue(success);
            }
        }
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        return Logger.render(new ToStringSupplier(15, this));
    }
}
