package money;

import app.api.ChargeType;
import app.api.Partner;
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
 * A fee rule of a tariff (Tariff.passengerFees, driverFees): its kind and, for transactional fees,
 * the payment partner it applies to.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 */
public final class ChargeRule implements Message {
    public ChargeType type;
    public Partner partner;
    // The rule's amounts; each becomes one FareLine (app.mapping.MappingFunction kind 13).
    public ArrayList<DiscountInfo> entries;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            type = ChargeType.fromCode(input.readInt32());
            return true;
        case 3:
            partner = Partner.fromValue(input.readInt32());
            return true;
        case 4:
            if (entries == null) {
                entries = new ArrayList<>();
            }
            entries.add((DiscountInfo) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ChargeRule.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ChargeRule.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != type) {
            output.writeInt32(2, type.code);
        }
        if (null != partner) {
            output.writeInt32(3, partner.value);
        }
        if (null != entries) {
            for (DiscountInfo item : entries) {
                output.writeGroup(4, tagged, tagged ? DiscountInfo.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ChargeRule{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(type, 2, "type");
        b.appendScalar(partner, 3, "partner");
        b.appendMessageList(4, "entries", entries);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
