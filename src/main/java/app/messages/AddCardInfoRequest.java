/*
 * Carries a list of Identifier messages as protocol message 647. readField appends each Identifier
 * it reads for field 2 to paymentGatewayIds, in the order they arrive. writeTo emits the id 647 as
 * field 1 and then one group per list element. appendFields renders the list as debug text, and
 * toString runs it with the default filter. No field is required, so isInitialized does no checks.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class AddCardInfoRequest implements Message
{
    /**
     * Raw list of Identifier elements that stays null until the first field 2 is read; null and
     * empty both write nothing, so an empty list reads back as null.
     */
    public ArrayList paymentGatewayIds;

    @Override
    public int getId()
    {
        return 647;
    }

    @Override
    public boolean readField(Reader reader, FieldDescriptor descriptor, int fieldNumber)
    {
        // Only field 2 returns true; any other number returns false without touching the reader.
        switch(fieldNumber)
        {
            case 2:
                if(null == paymentGatewayIds) paymentGatewayIds = new ArrayList();
                if(null != paymentGatewayIds)
                {
                    paymentGatewayIds.add((Identifier) reader.readMessage(descriptor));
                    break;
                }
                break;

            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(EncoderAdapter encoderAdapterHelper, boolean writeTag, Class whatEverIWant) throws IOException
    {
        // A null class or this class writes the id; any other class throws a "does not extends"
        // RuntimeException before anything reaches the encoder.
        if(null == whatEverIWant  || whatEverIWant.equals(AddCardInfoRequest.class))
        {
            encoderAdapterHelper.writeUInt32(1, 647);
        }
        else
        {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(AddCardInfoRequest.class), " does not extends ", String.valueOf(whatEverIWant)));
        }
        // By this point clazz is null or this class, and this class is cleared to null so the list
        // below gets written.
        if(whatEverIWant != null && whatEverIWant.equals(AddCardInfoRequest.class))
        {
            whatEverIWant = null;
        }
        if(whatEverIWant == null)
        {
            if(this.paymentGatewayIds != null){
                Iterator iterator = this.paymentGatewayIds.iterator();
                while(iterator.hasNext())
                {
                    Identifier identifier = (Identifier)iterator.next();
                    // Each element becomes its own field 2 entry in list order, with Identifier
                    // passed as the element class only when writeTag is true.
                    encoderAdapterHelper.writeGroup(2, writeTag, writeTag ? Identifier.class : null, identifier);
                }
            }
        }
    }

    @Override
    public boolean isInitialized()
    {
        return true;
    }

    @Override
    public void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter)
    {
        messageBuilder.appendText("AddCardInfoRequest{");
        // Past the filter's depth the text stops at "AddCardInfoRequest{..}".
        if(fieldFilter.isDepthExceeded())
        {
            messageBuilder.appendText("..}");
        }else
        {
            DebugStringHelper helper = new DebugStringHelper(1, messageBuilder, fieldFilter);
            helper.appendMessageList(2, "paymentGatewayIds", this.paymentGatewayIds);
            messageBuilder.appendText("}");
        }
    }

    @Override
    public final String toString()
    {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
