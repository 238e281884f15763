package app.messages;

import app.api.Identifier;
import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * One wallet transaction: a Money (amount and currency, fields 2 to 4, so `new Money(t)` copies
 * its amount) with the transaction's id, the balance after it, its kind and direction, its time,
 * description and the list generation it belongs to.
 * No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a
 * registry maps one; its own field numbers run from 5 in the order callers first use them.
 */
public final class TransactionMessage extends Money {
    public Identifier id;
    public Long balance;
    public TransactionType kind;
    public TransactionDirection direction;
    public long timestamp;
    public String description;
    public Long generation;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws IOException {
        switch (number) {
        case 5:
            this.id = (Identifier) input.readMessage(field);
            return true;
        case 6:
            this.balance = input.readInt64();
            return true;
        case 7:
            this.kind = TransactionType.fromCode(input.readEnum());
            return true;
        case 8:
            this.direction = TransactionDirection.fromCode(input.readEnum());
            return true;
        case 9:
            this.timestamp = input.readInt64();
            return true;
        case 10:
            this.description = input.readString();
            return true;
        case 11:
            this.generation = input.readInt64();
            return true;
        default:
            return super.readField(input, field, number);
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TransactionMessage.class)) && (!assumedType.equals(Money.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TransactionMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        writeFields(output, tagged, null);
        if (null != id) {
            output.writeGroup(5, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != balance) {
            output.writeInt64(6, balance);
        }
        if (null != kind) {
            output.writeInt32(7, kind.code);
        }
        if (null != direction) {
            output.writeInt32(8, direction.code);
        }
        if (timestamp != 0) {
            output.writeInt64(9, timestamp);
        }
        if (null != description) {
            output.writeString(10, description);
        }
        if (null != generation) {
            output.writeInt64(11, generation);
        }
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TransactionMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(amount, 2, "amount*");
        b.appendScalar(currency, 3, "currency*");
        b.appendMessage(5, "id", id);
        b.appendScalar(balance, 6, "balance");
        b.appendScalar(kind, 7, "kind");
        b.appendScalar(direction, 8, "direction");
        b.appendScalar(timestamp, 9, "timestamp");
        b.appendScalar(description, 10, "description");
        b.appendScalar(generation, 11, "generation");
        sb.appendText("}");
    }
}
