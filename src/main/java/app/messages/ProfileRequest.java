/*
 * Holds a money transfer's recipient, amount and text, and converts it to and from the wire
 * format. readField fills one public field per field number 2 to 4 as a Reader supplies them, and
 * writeTo writes the type id followed by each set field under those numbers. isInitialized and
 * writeTo share one rule: recipientId must be set, and amount and message may be absent.
 * appendFields builds the text form that toString returns with the default filter.
 */
package app.messages;

import app.api.Identifier;
import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Sends money to another driver: recipient, amount and message (the server answers with the sender's
 * transactions after it). No file gives its wire id: it takes 11983; no file gives its field numbers
 * either: they run from 2 in the order callers first use the fields.
 */
public final class ProfileRequest implements Message {
    public Identifier recipientId;
    public Money amount;
    public String message;

    @Override // Message
    public final int getId() {
        return 11983;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // A number outside 2 to 4 returns false and leaves every field untouched.
        switch (number) {
        case 2:
            this.recipientId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.amount = (Money) input.readMessage(field);
            return true;
        case 4:
            // The text is a plain string field, unlike amount, which is read as a nested message.
            this.message = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips the check; any other class than ProfileRequest throws a
        // RuntimeException naming both classes.
        if ((null != assumedType) && (!assumedType.equals(ProfileRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ProfileRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11983);
        // The write stops with RequiredFieldException when recipientId is null. Because field 1
        // was already written, output from an aborted write holds only the id.
        if (null == recipientId) {
            throw new RequiredFieldException("ProfileRequest", "recipientId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, recipientId);
        // amount and message are written only when non-null, so a transfer without text produces
        // no field 4 at all.
        if (null != amount) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, amount);
        }
        if (null != message) {
            output.writeString(4, message);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        // Mirrors the required check in writeTo: true exactly when recipientId is set.
        return (recipientId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ProfileRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The "*" suffix marks recipientId as the required field in the text form.
        b.appendMessage(2, "recipientId*", recipientId);
        b.appendMessage(3, "amount", amount);
        b.appendScalar(message, 4, "message");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
