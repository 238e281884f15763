/*
 * One top-up bonus pair, message 1225, of the type held in the topUpBonuses list of
 * ApiWalletSettings. It holds a top-up amount under field 2 and its bonus under field 3. Both are
 * boxed Longs and both are required, checked in the same order by writeTo, isInitialized and the
 * asterisked debug labels.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.ParseException2;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public final class ApiWalletTopUpBonusEntry implements Message {
    /**
     * Null means unset, while 0L is a real value: a topUpValue of 0 is still written as field 2.
     */
    public Long topUpValue;
    public Long bonusValue;

    @Override
    public final int getId() {
        return 1225;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws ParseException2 {
        // Field 2 sets topUpValue and field 3 sets bonusValue. Field 1 and every other number
        // return false.
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            bonusValue = reader.readLong();
        } else {
            topUpValue = reader.readLong();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(ApiWalletTopUpBonusEntry.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(ApiWalletTopUpBonusEntry.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 1225);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(ApiWalletTopUpBonusEntry.class) ? null : type) == null) {
            Long topUpValue = this.topUpValue;
            // topUpValue is checked and written before bonusValue is inspected. A missing bonus
            // therefore throws after field 2 has already reached the writer.
            if (topUpValue == null) {
                throw new RequiredFieldException("ApiWalletTopUpBonusEntry", "topUpValue");
            }
            writer.writeLong(2, topUpValue);
            Long bonusValue = this.bonusValue;
            if (bonusValue == null) {
                throw new RequiredFieldException("ApiWalletTopUpBonusEntry", "bonusValue");
            }
            writer.writeLong(3, bonusValue);
        }
    }

    @Override
    public final boolean isInitialized() {
        // These are the same two checks, in the same order, as writeTo.
        return topUpValue != null && bonusValue != null;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("ApiWalletTopUpBonusEntry{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printValue(topUpValue, 2, "topUpValue*");
        printer.printValue(bonusValue, 3, "bonusValue*");
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
