/*
 * Carries a wallet top-up request: wallet and payment account identifiers, the amount as a nested
 * money message, and an optional raw byte payload. Unlike the final message classes beside it,
 * this class is open for subclassing and splits encoding in two. writeTo checks the target type
 * and writes the type id, then delegates the field bodies to writeFields. writeFields and
 * isInitialized both require the three nested messages, while requestData may be absent.
 * Constructors build an empty request, one with the required parts, or a copy of another request.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public class ApiWalletTopUpRequest implements Message
{
    public Identifier walletId;

    public Identifier paymentAccountId;

    public ApiMoney money;

    public byte[] requestData;

    @Override
    public int getId() { return 1118; }

    @Override
    public boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws IOException
    {
        // Field numbers start at 2 because 1 holds the type id; requestData sits at 100, and any
        // unknown number returns false to the caller.
        switch (_fieldNumber)
        {
            case 2:
                // The reader produces the nested message from the descriptor; the cast throws
                // ClassCastException if the result is not an Identifier.
                this.walletId = (Identifier) reader.readMessage(field);
                return true;

            case 3:
                this.paymentAccountId = (Identifier) reader.readMessage(field);
                return true;

            case 4:
                this.money = (ApiMoney) reader.readMessage(field);
                return true;

            case 100:
                this.requestData = reader.readBytes();
                return true;
        }

        return false;
    }

    /**
     * Writes the body without the type id, so it can be called on its own, apart from writeTo,
     * which prepends the id.
     */
    public void writeFields(
        final EncoderAdapter _encoder,
        final boolean _inline,
        final Class _asType)
    throws IOException
    {
        // When asType names some other class, all fields are skipped without error; writeTo
        // rejects that case before it calls here.
        if (_asType == null || _asType.equals(ApiWalletTopUpRequest.class))
        {
            final Identifier walletId = this.walletId;
            if (walletId == null)
            {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "walletId");
            }
            // When inline, the nested message is written with its declared class as the target
            // type; otherwise null is passed, which each writeTo here treats as accepting its own
            // class.
            _encoder.writeGroup(2, _inline, _inline ? Identifier.class : null, walletId);

            final Identifier paymentAccountId = this.paymentAccountId;
            if (paymentAccountId == null)
            {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "paymentAccountId");
            }
            _encoder.writeGroup(3, _inline, _inline ? Identifier.class : null, paymentAccountId);

            final ApiMoney money = this.money;
            if (money == null)
            {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "money");
            }
            _encoder.writeGroup(4, _inline, _inline ? ApiMoney.class : null, money);

            // The only optional field; null writes nothing, but an empty array is still written.
            final byte[] requestData = this.requestData;
            if (requestData != null)
            {
                _encoder.writeBytes(100, requestData);
            }
        }
    }

    @Override
    public void writeTo(
        final EncoderAdapter _encoder,
        final boolean _inline,
        final Class _asType)
    throws IOException
    {
        if (_asType != null && !_asType.equals(ApiWalletTopUpRequest.class))
        {
            // The message uses the runtime class, so a subclass instance names itself even though
            // the check compares against this base class.
            throw new RuntimeException(TextJoiner.join(String.valueOf(this.getClass()), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, 1118);

        this.writeFields(_encoder, _inline, _asType);
    }

    @Override
    public boolean isInitialized()
    {
        return this.walletId != null && this.paymentAccountId != null && this.money != null;
    }

    @Override
    public void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("ApiWalletTopUpRequest{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendObject(2, "walletId*", this.walletId);
        _debug.appendObject(3, "paymentAccountId*", this.paymentAccountId);
        _debug.appendObject(4, "money*", this.money);
        _debug.appendScalar(this.requestData, 100, "requestData");

        builder.appendText("}");
    }

    @Override
    public String toString()
    {
        final MessageBuilder builder = new MessageBuilder();
        this.appendFields(builder, FieldFilter.ALL);
        return builder.toString();
    }

    public ApiWalletTopUpRequest()
    {
        super();
    }

    public ApiWalletTopUpRequest(final Identifier walletId, final Identifier paymentAccountId, final ApiMoney money)
    {
        this.walletId = walletId;
        this.paymentAccountId = paymentAccountId;
        this.money = money;
    }

    /**
     * Copies references, not contents: the copy shares the Identifier, ApiMoney and byte array
     * with the source, so a change to the array shows through both.
     */
    public ApiWalletTopUpRequest(final ApiWalletTopUpRequest _fields)
    {
        this.walletId = _fields.walletId;
        this.paymentAccountId = _fields.paymentAccountId;
        this.money = _fields.money;
        this.requestData = _fields.requestData;
    }

}
