/*
 * Carries the server's list of saved cards: readField is called once per incoming field and
 * appends each field-2 card, writeTo emits the message id and then one group per card, and
 * appendFields builds the debug text that toString uses with the default filter.
 */
package app.cards;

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
 * The server's answer to SavedCardsRequest: the driver's saved cards (SavedCard rows). No file
 * gives its wire id: it takes 11921, after the registry's last; its one field is numbered 2.
 */
public final class SavedCards implements Message {
    /**
     * Null until the first card is read, so an answer with no cards leaves it null and readers
     * must check it.
     */
    public List<SavedCard> cards;

    @Override // Message
    public final int getId() {
        return 11921;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            // Field 2 repeats, once per card, so the list is made on the first card and extended
            // after; three entries give a list of three in wire order.
            if (cards == null) {
                cards = new ArrayList<>();
            }
            cards.add((SavedCard) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips the check; any class other than this one throws.
        if ((null != assumedType) && (!assumedType.equals(SavedCards.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SavedCards.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11921);
        // A null list writes only the id.
        if (null != cards) {
            for (SavedCard card : cards) {
                // The class is passed only when tagged.
                output.writeGroup(2, tagged, tagged ? SavedCard.class : null, card);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SavedCards{");
        // An empty filter prints just "SavedCards{..}".
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "cards", cards);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
