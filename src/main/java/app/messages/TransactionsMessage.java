/*
 * Carries a list of AuthorizationTransaction entries under field number 2 and moves it between the
 * wire and a Java list. readField appends one entry per field-2 occurrence and returns false for
 * any other number. writeTo writes the id 265 under number 1 and then each entry as its own
 * field-2 message, and appendFields prints the list for toString.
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
import text.MessageBuilder;

/**
 * Message 265: the driver's authorization transactions (DriverSessionViewModel merges them by
 * generation). A null list means the server sent none. No file gives its field number; the
 * list is field 2.
 */
public final class TransactionsMessage implements Message {
    /**
     * Stays null until the first entry arrives; an empty list writes nothing, so it reads back as
     * null.
     */
    public ArrayList<AuthorizationTransaction> transactions;

    @Override // Message
    public final int getId() {
        return 265;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Any other number is left unconsumed and the list is untouched.
        if (number != 2) return false;
        if (transactions == null) transactions = new ArrayList<>();
        transactions.add((AuthorizationTransaction) input.readMessage(field));
        return true;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TransactionsMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TransactionsMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 265);
        // Entries go out in list order, one field-2 record each, which is the same order readField
        // appends them back in.
        if (null != transactions) for (AuthorizationTransaction item : transactions) {
            output.writeMessage(2, tagged, tagged ? AuthorizationTransaction.class : null, item);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TransactionsMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        new DebugStringHelper(1, sb, fields).appendList(2, "transactions", transactions);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
