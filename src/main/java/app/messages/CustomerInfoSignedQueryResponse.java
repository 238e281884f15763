/*
 * Returns the signed customer-info query as a single required string in field 2. Reading, writing
 * and the initialization check all turn on that one field. readField stores it, and writeTo throws
 * RequiredFieldException when it is null. isInitialized is true exactly when the field is set.
 * appendFields prints it under a starred name, and toString does so with every field selected.
 */
package app.messages;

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

public final class CustomerInfoSignedQueryResponse implements Message
{
    public String customerInfoSignedQuery;

    @Override
    public final int getId() { return 333; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws IOException
    {
        // A second occurrence of field 2 replaces the first string.
        switch (_fieldNumber)
        {
            case 2:
                this.customerInfoSignedQuery = reader.readString();
                return true;
        }

        return false;
    }

    @Override
    public final void writeTo(
        final EncoderAdapter _encoder,
        final boolean _inline,
        final Class _asType)
    throws IOException
    {
        if (_asType != null && !_asType.equals(CustomerInfoSignedQueryResponse.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CustomerInfoSignedQueryResponse.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(CustomerInfoSignedQueryResponse.class))
        {
            final String customerInfoSignedQuery = this.customerInfoSignedQuery;
            // An empty string counts as set and is written; only null fails.
            if (customerInfoSignedQuery == null)
            {
                throw new RequiredFieldException("CustomerInfoSignedQueryResponse", "customerInfoSignedQuery");
            }
            _encoder.writeString(2, customerInfoSignedQuery);
        }
    }

    @Override
    public final boolean isInitialized()
    {
        return this.customerInfoSignedQuery != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("CustomerInfoSignedQueryResponse{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        // Uses field number 2, so a filter that selects by number matches the wire field.
        _debug.appendString(2, "customerInfoSignedQuery*", this.customerInfoSignedQuery);

        builder.appendText("}");
    }

    @Override
    public final String toString()
    {
        final MessageBuilder builder = new MessageBuilder();
        this.appendFields(builder, FieldFilter.ALL);
        return builder.toString();
    }
}
