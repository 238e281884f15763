package app.messages;

import app.debug.DebugDepth;
import app.encoding.MessageWriter;
import app.format.FieldPrinter;
import app.protocol.DecodeException;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.text.DebugBuilder;
import app.util.Strings;
import java.io.IOException;

/**
 * Message with id 1225 pairing a top-up value with its bonus; both are required.
 */
public final class ApiWalletTopUpBonusEntry implements Message {
    /**
     * Boxed Long, so null means unset while 0 is a real value that gets written.
     */
    public Long topUpValue;
    public Long bonusValue;

    @Override
    public final int getId() {
        return 1225;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) throws DecodeException {
        // Field 2 is the top-up value and field 3 the bonus; other numbers return false.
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
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(ApiWalletTopUpBonusEntry.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(ApiWalletTopUpBonusEntry.class), " does not extends ", String.valueOf(type)));
        }
        // The id is written before the checks, so a missing value throws after partial output.
        writer.writeUnsigned(1, 1225);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(ApiWalletTopUpBonusEntry.class) ? null : type) == null) {
            Long topUpValue = this.topUpValue;
            // A null top-up value throws MissingFieldException and the bonus is not attempted.
            if (topUpValue == null) {
                throw new MissingFieldException("ApiWalletTopUpBonusEntry", "topUpValue");
            }
            writer.writeLong(2, topUpValue);
            Long bonusValue = this.bonusValue;
            // Checked only after topUpValue has been written; a null bonus throws with field 2
            // already emitted.
            if (bonusValue == null) {
                throw new MissingFieldException("ApiWalletTopUpBonusEntry", "bonusValue");
            }
            writer.writeLong(3, bonusValue);
        }
    }

    @Override
    public final boolean isComplete() {
        // Both values must be present, the same condition write enforces.
        return topUpValue != null && bonusValue != null;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("ApiWalletTopUpBonusEntry{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(1, out, depth);
        printer.printValue(topUpValue, 2, "topUpValue*");
        printer.printValue(bonusValue, 3, "bonusValue*");
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
