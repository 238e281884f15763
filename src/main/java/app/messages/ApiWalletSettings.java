/*
 * Wallet settings message 1224: an enabled flag plus three repeated lists, namely top-up bonus
 * entries and two WalletLimit lists under fields 5 and 6. Only enabled is required. writeTo throws
 * RequiredFieldException without it, and isInitialized checks just that field. Field numbers start
 * at 2 and skip 3, so readField returns false for 1, 3 and any other unknown number. Each list
 * grows by one element per field occurrence and is written back in list order.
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
import java.util.ArrayList;

public final class ApiWalletSettings implements Message {
    public Boolean enabled;
    public ArrayList<ApiWalletTopUpBonusEntry> topUpBonuses;
    /**
     * debtLimit and topUpLimit share the WalletLimit type and are told apart only by field number,
     * 5 versus 6.
     */
    public ArrayList<WalletLimit> debtLimit;
    public ArrayList<WalletLimit> topUpLimit;

    @Override
    public final int getId() {
        return 1224;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws ParseException2 {
        // Every matched branch falls through to the single return true. Only an unmatched number
        // reaches the early return false.
        if (field != 2) {
            if (field != 4) {
                if (field != 5) {
                    if (field != 6) {
                        return false;
                    }
                    // Each list is created on its first element, so a list whose field never
                    // appears stays null.
                    if (topUpLimit == null) {
                        topUpLimit = new ArrayList<>();
                    }
                    topUpLimit.add((WalletLimit) reader.readMessage(context));
                } else {
                    if (debtLimit == null) {
                        debtLimit = new ArrayList<>();
                    }
                    debtLimit.add((WalletLimit) reader.readMessage(context));
                }
            } else {
                if (topUpBonuses == null) {
                    topUpBonuses = new ArrayList<>();
                }
                topUpBonuses.add((ApiWalletTopUpBonusEntry) reader.readMessage(context));
            }
        } else {
            // enabled is a boxed Boolean, so null means not received, which is distinct from
            // false.
            enabled = reader.readBoolean();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(ApiWalletSettings.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(ApiWalletSettings.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 1224);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(ApiWalletSettings.class) ? null : type) == null) {
            Boolean enabled = this.enabled;
            // This check runs before any list is written. Without enabled, nothing follows the id.
            if (enabled == null) {
                throw new RequiredFieldException("ApiWalletSettings", "enabled");
            }
            writer.writeBoolean(2, enabled);
            ArrayList<ApiWalletTopUpBonusEntry> topUpBonuses = this.topUpBonuses;
            if (topUpBonuses != null) {
                int size = topUpBonuses.size();
                for (int i = 0; i < size; i++) {
                    // Each bonus entry becomes its own field-4 occurrence. An empty list writes
                    // nothing and reads back as null rather than empty.
                    writer.writeMessage(4, typed, typed ? ApiWalletTopUpBonusEntry.class : null, topUpBonuses.get(i));
                }
            }
            ArrayList<WalletLimit> debtLimit = this.debtLimit;
            if (debtLimit != null) {
                int size = debtLimit.size();
                for (int i = 0; i < size; i++) {
                    // Debt limits all go out under field 5 and top-up limits under field 6, so
                    // readField can route each one back to the right list.
                    writer.writeMessage(5, typed, typed ? WalletLimit.class : null, debtLimit.get(i));
                }
            }
            ArrayList<WalletLimit> topUpLimit = this.topUpLimit;
            if (topUpLimit != null) {
                int size = topUpLimit.size();
                for (int i = 0; i < size; i++) {
                    writer.writeMessage(6, typed, typed ? WalletLimit.class : null, topUpLimit.get(i));
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // This is true whenever enabled is set, even when all three lists are null.
        return enabled != null;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("ApiWalletSettings{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        // Only enabled carries the asterisk, matching the single required-field check in writeTo.
        printer.printValue(enabled, 2, "enabled*");
        printer.printList(4, "topUpBonuses", topUpBonuses);
        printer.printList(5, "debtLimit", debtLimit);
        printer.printList(6, "topUpLimit", topUpLimit);
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
