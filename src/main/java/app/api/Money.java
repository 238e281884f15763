/*
 * A message with id 40 that holds a required Long amount, a required Currency and an optional
 * formatted name string. writeTo emits the id as field 1 and delegates to writeFields. writeFields
 * writes amount as int64 field 2, the currency's code as int32 field 3 and the name as field 4,
 * and throws when a required field is null. readField decodes the same numbers, converting the
 * currency code through Currency.fromCode. copy() and the copy constructor put the three field
 * references into a new instance.
 */
package app.api;

public class Money implements app.protocol.Message {

    public Long amount;

    public Currency currency;

    public String formattedName;

    public Money(app.api.Money message) {
        this.amount = message.amount;
        this.currency = message.currency;
        this.formattedName = message.formattedName;
    }

    /**
     * Gives the same result as the copy constructor; later reassigning a field on either instance
     * does not change the other.
     */
    public app.api.Money copy() {
        app.api.Money messageCopy = new app.api.Money();
        messageCopy.amount = this.amount;
        messageCopy.currency = this.currency;
        messageCopy.formattedName = this.formattedName;
        return messageCopy;
    }

    public void writeFields(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        // Null or Money writes all fields; any other class keeps superClass set, and nothing is
        // written here.
        Class superClass = (extendsClass == null || extendsClass.equals(Money.class)) ? null : extendsClass;

        if (superClass == null) {
            // amount is checked before currency, so a Money missing both reports amount.
            if (amount != null) {
                encoder.writeInt64(2, amount);
            } else {
                throw new app.protocol.RequiredFieldException("Money", "amount");
            }
            if (currency != null) {
                encoder.writeInt32(3, currency.code);
            } else {
                throw new app.protocol.RequiredFieldException("Money", "currency");
            }
            if (formattedName != null) {
                encoder.writeString(4, formattedName);
            }
        }
    }

    @Override
    public int getId() {
        return 40;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws java.io.IOException {
        switch (fieldNumber) {
            case 2:
                amount = reader.readInt64();
                return true;
            case 3:
                currency = Currency.fromCode(reader.readInt32());
                return true;
            case 4:
                formattedName = reader.readString();
                return true;
            default:
                return false;
        }
    }

    public Money() {
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        if (extendsClass != null && !extendsClass.equals(Money.class)) {
            // Uses getClass() in the message, so an instance of a subclass names its own class.
            throw new RuntimeException(getClass() + " does not extends " + extendsClass);
        }
        encoder.writeUInt32(1, 40);

        writeFields(encoder, childSpace, extendsClass);
    }

    @Override
    public boolean isInitialized() {
        // Mirrors the two checks in writeFields; formattedName may be null.
        return amount != null && currency != null;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("Money{");
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(1, sb, filter);
        d.appendValue(amount, 2, "amount*");
        d.appendValue(currency, 3, "currency*");
        d.appendString(4, "formattedName", formattedName);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }

    /**
     * Leaves formattedName null, and writeFields treats a null formattedName as absent.
     */
    public Money(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /** Money(amount, currency) in the order the wallet list's rows pass them (MappingFunction kinds 0, 1). */
    public Money(Currency currency, Long amount) {
        this(amount, currency);
    }

    /** A wallet authorization's amount in its currency (the wallet list's row total). */
    public Money(app.messages.AuthorizationTransaction transaction) {
        this(transaction.amount, transaction.currency);
    }
}
