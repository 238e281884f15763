/*
 * Describes a wallet update as protocol message 961. It holds wallet and merchant identifiers, a
 * generation number, a merchant name, and repeated Money balances and AuthorizationTransaction
 * entries. readField fills these from field numbers 2, 3, 4, 5, 7 and 8, appending repeated
 * entries to lists made on first use. writeTo rejects a foreign class, writes the id as field 1,
 * then the four required fields and the two optional lists. isInitialized and the starred labels
 * in appendFields name the same four required fields.
 */
package app.messages;

import app.api.Identifier;
import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class UpdateWallet implements Message
{
    /**
     * Required field 2, written as a nested Identifier group.
     */
    public Identifier walletId;

    /**
     * Boxed, so null marks it unset; required field 3, written as an int64.
     */
    public Long generationNumber;

    /**
     * Required field 4, written as a nested Identifier group.
     */
    public Identifier merchantId;

    /**
     * Required field 5; an empty string counts as set.
     */
    public String merchantName;

    /**
     * Declared as List but filled with an ArrayList by readField; holds Money elements written as
     * field 7.
     */
    public List balance;

    /**
     * AuthorizationTransaction elements for field 8, null until the first one is read.
     */
    public ArrayList authorizationTransactions;

    @Override
    public int getId()
    {
        return 961;
    }

    @Override
    public boolean readField(Reader reader, FieldDescriptor descriptor, int num) throws IOException
    {
        // Fields 2 to 5 overwrite on repeat, 7 and 8 append, and any other number returns false
        // without reading.
        switch(num)
        {
            case 2:
                this.walletId = (Identifier) reader.readMessage(descriptor);
                break;

            case 3:
                this.generationNumber = reader.readInt64();
                break;

            case 4:
                this.merchantId = (Identifier) reader.readMessage(descriptor);
                break;

            case 5:
                this.merchantName = reader.readString();
                break;

            case 7:
                if (this.balance == null) this.balance = new ArrayList();
                if (this.balance != null)
                {
                    this.balance.add((Money) reader.readMessage(descriptor));
                }
                break;

            case 8:
                if(this.authorizationTransactions == null) this.authorizationTransactions = new ArrayList();
                if(this.authorizationTransactions != null)
                {
                    this.authorizationTransactions.add((AuthorizationTransaction) reader.readMessage(descriptor));
                }
                break;

            default:
                return false;

        }
        return true;
    }

    @Override
    public void writeTo(EncoderAdapter encoderAdapterHelper, boolean writeTag, Class clazz) throws IOException
    {
        // The class check comes before the id, so a mismatched class throws with nothing written;
        // passing ApiMoney.class gives "class app.messages.UpdateWallet does not extends class
        // app.messages.ApiMoney".
        if(clazz != null && !clazz.equals(UpdateWallet.class)) throw new RuntimeException(TextJoiner.concat(String.valueOf(UpdateWallet.class), " does not extends ", String.valueOf(clazz)));
        encoderAdapterHelper.writeUInt32(1, 961);
        // A clazz of UpdateWallet is cleared so the field block runs just as for null.
        if(clazz != null && clazz.equals(UpdateWallet.class))
        {
            clazz = null;
        }
        if(clazz == null)
        {
            // Required fields are checked in field order right before each write, so a null
            // merchantName throws after the id and fields 2 to 4 are already in the encoder.
            if(this.walletId == null) throw new RequiredFieldException("UpdateWallet", "walletId");
            encoderAdapterHelper.writeGroup(2, writeTag, writeTag ? Identifier.class : null, this.walletId);
            if(this.generationNumber == null) throw new RequiredFieldException("UpdateWallet", "generationNumber");
            encoderAdapterHelper.writeInt64(3, this.generationNumber);
            if(this.merchantId == null) throw new RequiredFieldException("UpdateWallet", "merchantId");
            encoderAdapterHelper.writeGroup(4, writeTag, writeTag ? Identifier.class : null, this.merchantId);
            if(this.merchantName == null) throw new RequiredFieldException("UpdateWallet", "merchantName");
            encoderAdapterHelper.writeString(5, this.merchantName);
            // Both lists are optional: null or empty writes nothing, and otherwise each element
            // becomes one group in list order, with the element class passed only when writeTag is
            // true.
            if(this.balance != null)
            {
                Iterator objects = this.balance.iterator();
                while (objects.hasNext())
                {
                    Money money = (Money) objects.next();
                    encoderAdapterHelper.writeGroup(7, writeTag, writeTag ? Money.class : null, money);
                }
            }
            if(this.authorizationTransactions != null)
            {
                Iterator iterator = this.authorizationTransactions.iterator();
                while(iterator.hasNext())
                {
                    AuthorizationTransaction authorizationTransaction = (AuthorizationTransaction)iterator.next();
                    encoderAdapterHelper.writeGroup(8, writeTag, writeTag ? AuthorizationTransaction.class : null, authorizationTransaction);
                }
            }
        }
    }

    @Override
    public boolean isInitialized()
    {
        // True only when all four fields writeTo requires are set; the two lists may be null.
        return this.walletId != null && this.generationNumber != null && this.merchantId != null && this.merchantName != null;
    }

    @Override
    public void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter)
    {
        messageBuilder.appendText("UpdateWallet{");
        // Past the filter's depth the text is just "UpdateWallet{..}".
        if(fieldFilter.isDepthExceeded())
        {
            messageBuilder.appendText("..}");
        }
        else
        {
            DebugStringHelper objects = new DebugStringHelper(1, messageBuilder, fieldFilter);
            // Starred labels mark the four required fields; the two lists carry no star.
            objects.appendMessage(2, "walletId*", this.walletId);
            objects.appendValue(this.generationNumber, 3, "generationNumber*");
            objects.appendMessage(4, "merchantId*", this.merchantId);
            objects.appendString(5, "merchantName*", this.merchantName);
            objects.appendMessageList(7, "balance", this.balance);
            objects.appendMessageList(8, "authorizationTransactions", this.authorizationTransactions);
            messageBuilder.appendText("}");
        }
    }

    @Override
    public final String toString()
    {
        MessageBuilder messageBuilder = new MessageBuilder();
        appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
