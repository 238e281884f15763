/*
 * Holds a signed 64-bit amount, a Currency and an optional formatted name as protocol message
 * 1119. readField decodes fields 2 to 4 into the public fields. writeTo emits the id, then amount
 * and currency, both required, then formattedName only when set. isInitialized reports whether the
 * two required fields are present. appendFields marks those same two with an asterisk in its debug
 * text.
 */
package app.messages;

import app.api.Currency;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import java.io.IOException;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class ApiMoney implements Message
{
    public Long amount;
    public Currency currency;
    public String formattedName;

    /**
     * Sets both required fields in one step and leaves formattedName null, so the result passes
     * isInitialized when both arguments are non-null.
     */
    public ApiMoney(Long valueL, Currency valueC)
    {
        super();
        amount = valueL;
        currency = valueC;
    }

    public ApiMoney()
    {
    }

    @Override
    public final int getId()
    {
        return 1119;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int tag) throws IOException
    {
        // Fields 2, 3 and 4 return true; any other tag returns false without reading.
        switch(tag)
        {
            case 2:
            {
                amount = reader.readInt64();
                break;
            }
            case 3:
            {
                // How unknown numbers are mapped depends on Currency.fromCode. A null result
                // makes the next writeTo throw on currency.
                currency = Currency.fromCode(reader.readInt32());
                break;
            }

            case 4:
            {
                formattedName = reader.readString();
                break;
            }

            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException
    {
        // Only a null class or ApiMoney itself is accepted; any other class throws with a "does
        // not extends" message before the id is written.
        if(null == clazz || clazz.equals(ApiMoney.class))
        {
            encoderAdapter.writeUInt32(1, 1119);
        }else
        {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(ApiMoney.class), " does not extends ", String.valueOf(clazz)));
        }
        // A clazz equal to ApiMoney is cleared so the field block below runs exactly as for null.
        if (clazz != null && clazz.equals(ApiMoney.class))
        {
            clazz = null;
        }
        if(null == clazz)
        {
            // Each required field is checked just before it is written, so a missing currency
            // throws after the id and amount have already gone to the encoder.
            if(null == this.amount)
            {
                throw new RequiredFieldException("ApiMoney", "amount");
            }
            encoderAdapter.writeInt64(2, this.amount);
            if(null == this.currency)
            {
                throw new RequiredFieldException("ApiMoney", "currency");
            }
            encoderAdapter.writeInt32(3, this.currency.code);
            // formattedName is optional: null writes nothing, and a reader that never sees field 4
            // leaves it null.
            if(this.formattedName != null)
            {
                encoderAdapter.writeString(4, this.formattedName);
            }
        }
    }

    @Override
    public final boolean isInitialized()
    {
        // Mirrors writeTo's two checks; for example amount 500 with currency null gives false, and
        // writeTo would throw for currency.
        return !(this.amount == null || this.currency == null);
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter)
    {
        messageBuilder.appendText("ApiMoney{");
        // Past the filter's depth the output is just "ApiMoney{..}" and the method returns early.
        if(fieldFilter.isDepthExceeded())
        {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        helper.appendValue(this.amount, 2, "amount*");
        helper.appendValue(this.currency, 3, "currency*");
        helper.appendString(4, "formattedName", this.formattedName);
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString()
    {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
