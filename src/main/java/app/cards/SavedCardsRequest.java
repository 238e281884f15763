package app.cards;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Asks the server for the driver's saved cards; it answers SavedCards. With removed set, the card
 * of that account is deleted first (the card list's delete). No file gives its wire id: it takes
 * 11920, after the registry's last; its one field is numbered 2. With a card number set (the
 * add-card form's: number, expiry month and year, security code, as app.messages.CardField names
 * them, fields 3 to 6), that card is saved first. With selected set (field 7), the card of that
 * account becomes the driver's active one, the one a payment by card takes, and the others not.
 */
public final class SavedCardsRequest implements Message {
    public Identifier removed;
    public String cardNumber;
    public String expireMonth;
    public String expireYear;
    public String cvv;
    public Identifier selected;

    @Override // Message
    public final int getId() {
        return 11920;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            removed = (Identifier) input.readMessage(field);
            return true;
        case 3:
            cardNumber = input.readString();
            return true;
        case 4:
            expireMonth = input.readString();
            return true;
        case 5:
            expireYear = input.readString();
            return true;
        case 6:
            cvv = input.readString();
            return true;
        case 7:
            selected = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(SavedCardsRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SavedCardsRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11920);
        if (null != removed) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, removed);
        }
        if (null != cardNumber) {
            output.writeString(3, cardNumber);
        }
        if (null != expireMonth) {
            output.writeString(4, expireMonth);
        }
        if (null != expireYear) {
            output.writeString(5, expireYear);
        }
        if (null != cvv) {
            output.writeString(6, cvv);
        }
        if (null != selected) {
            output.writeGroup(7, tagged, tagged ? Identifier.class : null, selected);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SavedCardsRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "removed", removed);
        // The card's number and security code stay out of the text, as the form's events keep them.
        b.appendString(4, "expireMonth", expireMonth);
        b.appendString(5, "expireYear", expireYear);
        b.appendMessage(7, "selected", selected);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
