package app.messages;

import app.api.Currency;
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
 * A wallet transaction held as an authorization: amount is the account's balance after it (the
 * session takes the balance from the latest), change the transaction's own amount (unsigned: a
 * credit adds it, anything else takes it off), both in currency; then kind, direction, time and text.
 * generation tells which server batch of the list it came in.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * Its wire id, 263, is the one MessageRegistry maps to it.
 */
public final class AuthorizationTransaction implements Message {
    public Long generation;
    public Long amount;
    public Currency currency;
    public TransactionType type;
    public Identifier id;
    public TransactionDirection direction;
    public Long createdAt;
    public String description;
    public Long change;

    /**
     * The transaction as the transactions list shows it (the session hands its held list out so): its
     * own amount, the balance after it, kind, direction, time, text and generation.
     */
    public TransactionMessage toTransaction() {
        TransactionMessage t = new TransactionMessage();
        t.generation = generation;
        t.amount = change;
        t.balance = amount;
        t.currency = currency;
        t.kind = type;
        t.id = id;
        t.direction = direction;
        t.timestamp = createdAt != null ? createdAt : 0L;
        t.description = description;
        return t;
    }

    @Override // Message
    public final int getId() {
        return 263;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.generation = input.readInt64();
            return true;
        case 3:
            this.amount = input.readInt64();
            return true;
        case 4:
            currency = Currency.fromCode(input.readInt32());
            return true;
        case 5:
            type = TransactionType.fromCode(input.readInt32());
            return true;
        case 6:
            id = (Identifier) input.readMessage(field);
            return true;
        case 7:
            direction = TransactionDirection.fromCode(input.readInt32());
            return true;
        case 8:
            this.createdAt = input.readInt64();
            return true;
        case 9:
            this.description = input.readString();
            return true;
        case 10:
            this.change = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AuthorizationTransaction.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AuthorizationTransaction.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 263);
        if (null != generation) {
            output.writeInt64(2, generation);
        }
        if (null != amount) {
            output.writeInt64(3, amount);
        }
        if (null != currency) {
            output.writeInt32(4, currency.code);
        }
        if (null != type) {
            output.writeInt32(5, type.code);
        }
        if (null != id) {
            output.writeGroup(6, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != direction) {
            output.writeInt32(7, direction.code);
        }
        if (null != createdAt) {
            output.writeInt64(8, createdAt);
        }
        if (null != description) {
            output.writeString(9, description);
        }
        if (null != change) {
            output.writeInt64(10, change);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AuthorizationTransaction{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(generation, 2, "generation");
        b.appendScalar(amount, 3, "amount");
        b.appendScalar(currency, 4, "currency");
        b.appendScalar(type, 5, "type");
        b.appendMessage(6, "id", id);
        b.appendScalar(direction, 7, "direction");
        b.appendScalar(createdAt, 8, "createdAt");
        b.appendScalar(description, 9, "description");
        b.appendScalar(change, 10, "change");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
