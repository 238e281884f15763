package app.messages;

import app.api.ChargeType;
import app.api.Money;
import app.api.Partner;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import money.DiscountInfo;
import text.MessageBuilder;

/**
 * One line of a fare: the charge kind, its money (what it adds) or amount (as shown), the payment
 * partner it is limited to and a note.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * Its wire id, 907, is the one MessageRegistry maps to it.
 */
public final class FareLine implements Message {
    public ChargeType type;
    public Money money;
    public Partner partner;
    public Money amount;
    public String note;
    // The rule entry the line was priced from (its partner limits the line in collectCharges).
    public DiscountInfo discount;

    @Override // Message
    public final int getId() {
        return 907;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            type = ChargeType.fromCode(input.readInt32());
            return true;
        case 3:
            money = (Money) input.readMessage(field);
            return true;
        case 4:
            partner = Partner.fromValue(input.readInt32());
            return true;
        case 5:
            amount = (Money) input.readMessage(field);
            return true;
        case 6:
            this.note = input.readString();
            return true;
        case 7:
            discount = (DiscountInfo) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(FareLine.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(FareLine.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 907);
        if (null != type) {
            output.writeInt32(2, type.code);
        }
        if (null != money) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, money);
        }
        if (null != partner) {
            output.writeInt32(4, partner.value);
        }
        if (null != amount) {
            output.writeGroup(5, tagged, tagged ? Money.class : null, amount);
        }
        if (null != note) {
            output.writeString(6, note);
        }
        if (null != discount) {
            output.writeGroup(7, tagged, tagged ? DiscountInfo.class : null, discount);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("FareLine{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(type, 2, "type");
        b.appendMessage(3, "money", money);
        b.appendScalar(partner, 4, "partner");
        b.appendMessage(5, "amount", amount);
        b.appendScalar(note, 6, "note");
        b.appendMessage(7, "discount", discount);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
