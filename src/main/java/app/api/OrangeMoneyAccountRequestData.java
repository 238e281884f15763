/*
 * Account request data, type id 1929, that extends AccountRequestData with eight optional strings.
 * firstName, lastName, email and phoneNumber take fields 2 to 5, and accountName, accountNumber,
 * bankCode and branchCode take fields 6 to 9. None is required, so isInitialized is always true
 * and null fields are left out. writeTo writes the type id under field 1 and then writeFields,
 * which lets the base write first. A target class other than this one goes to the base writeTo.
 * appendFields, writeFields and readField all use the same numbers.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import java.io.IOException;
import text.MessageBuilder;

public final class OrangeMoneyAccountRequestData extends AccountRequestData {
    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    // The payout account that PaymentAccountReplacer saves for Orange Money (the same four values
    // as MtnAccountData and MpesaAccountData). No file gives their field numbers: they follow
    // the first four, 6 to 9, in the order the replacer sets them.
    public String accountName;
    public String accountNumber;
    public String bankCode;
    public String branchCode;

    @Override // app.api.AccountRequestData, app.proto.Message
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("OrangeMoneyAccountRequestData{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        // Non-collapsed text nests the base's text first, then the eight strings in field order
        // after a separator.
        super.appendFields(messageBuilder, fieldFilter);
        DebugStringHelper fieldWriter = DebugStringHelper.appendSeparator(messageBuilder, ", ", messageBuilder, fieldFilter);
        fieldWriter.printString(2, "firstName", this.firstName);
        fieldWriter.printString(3, "lastName", this.lastName);
        fieldWriter.printString(4, "email", this.email);
        fieldWriter.printString(5, "phoneNumber", this.phoneNumber);
        fieldWriter.printString(6, "accountName", this.accountName);
        fieldWriter.printString(7, "accountNumber", this.accountNumber);
        fieldWriter.printString(8, "bankCode", this.bankCode);
        fieldWriter.printString(9, "branchCode", this.branchCode);
        messageBuilder.appendText("}");
    }

    @Override // app.api.AccountRequestData, app.proto.Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // app.api.AccountRequestData, app.proto.Message
    public final int getId() {
        return 1929;
    }

    @Override // app.api.AccountRequestData
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    @Override // app.api.AccountRequestData
    public final void writeFields(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        // Null or this class clears targetClass, so all fields are written. Another class is
        // passed to the base, and this class then writes nothing more.
        if (cls == null || !cls.equals(OrangeMoneyAccountRequestData.class)) {
            targetClass = cls;
        } else {
            targetClass = null;
        }
        super.writeFields(output, typed, targetClass);
        if (targetClass != null) {
            return;
        }
        // Each string is written only when non-null. For example, with just firstName and bankCode
        // set, the output after the base fields is field 2 and then field 8.
        if (this.firstName != null) {
            output.writeString(2, this.firstName);
        }
        if (this.lastName != null) {
            output.writeString(3, this.lastName);
        }
        if (this.email != null) {
            output.writeString(4, this.email);
        }
        if (this.phoneNumber != null) {
            output.writeString(5, this.phoneNumber);
        }
        if (this.accountName != null) {
            output.writeString(6, this.accountName);
        }
        if (this.accountNumber != null) {
            output.writeString(7, this.accountNumber);
        }
        if (this.bankCode != null) {
            output.writeString(8, this.bankCode);
        }
        if (this.branchCode != null) {
            output.writeString(9, this.branchCode);
        }
    }

    @Override // app.api.AccountRequestData, app.proto.Message
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        // Only null or this exact class writes id 1929 here. Any other class is handed to the base
        // writeTo, which then does the writing.
        if (cls == null || (cls == OrangeMoneyAccountRequestData.class)) {
            targetClass = null;
        } else {
            targetClass = cls;
        }
        if (targetClass != null && !targetClass.equals(OrangeMoneyAccountRequestData.class)) {
            super.writeTo(output, typed, targetClass);
            return;
        }
        output.writeUInt32(1, 1929);
        writeFields(output, typed, targetClass);
    }

    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws IOException {
        // Fields 6 to 9 are the payout account's name, number, bank code and branch code.
        switch (fieldNumber) {
            case 6: this.accountName = reader.readString(); return true;
            case 7: this.accountNumber = reader.readString(); return true;
            case 8: this.bankCode = reader.readString(); return true;
            case 9: this.branchCode = reader.readString(); return true;
            default: break;
        }
        // Numbers 6 to 9 have already returned in the switch, so this chain only decides 2 to 5.
        // Any other number returns false.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    if (fieldNumber != 5) {
                        return false;
                    }
                    this.phoneNumber = reader.readString();
                    return true;
                }
                this.email = reader.readString();
                return true;
            }
            this.lastName = reader.readString();
            return true;
        }
        this.firstName = reader.readString();
        return true;
    }
}
