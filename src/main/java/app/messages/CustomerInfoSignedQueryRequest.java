/*
 * Asks for a signed customer-info query for one company, identified by a required Identifier in
 * field 2. readField fills that identifier and writeTo throws if it is missing; isInitialized
 * reports the same condition. appendFields renders the nested identifier directly through the
 * field filter instead of the shared helper. For that field it decides whether to print it at all,
 * print null, collapse it, or recurse into it.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public final class CustomerInfoSignedQueryRequest implements Message
{
    public Identifier companyId;

    @Override
    public final int getId() { return 332; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
    {
        // Only field 2 is recognised; everything else returns false, including field 1, which
        // writeTo uses for the type id.
        switch (_fieldNumber)
        {
            case 2:
                this.companyId = (Identifier) reader.readMessage(field);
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
        // The type check runs before any output, so a mismatched target leaves the encoder
        // untouched.
        if (_asType != null && !_asType.equals(CustomerInfoSignedQueryRequest.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CustomerInfoSignedQueryRequest.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(CustomerInfoSignedQueryRequest.class))
        {
            final Identifier companyId = this.companyId;
            if (companyId == null)
            {
                throw new RequiredFieldException("CustomerInfoSignedQueryRequest", "companyId");
            }
            _encoder.writeGroup(2, _inline, _inline ? Identifier.class : null, companyId);
        }
    }

    @Override
    public final boolean isInitialized()
    {
        return this.companyId != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("CustomerInfoSignedQueryRequest{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final Identifier companyId = this.companyId;
        // The selection for field 2 decides three things: whether the field is hidden, whether a
        // null value is still printed, and whether nesting stops here.
        final FieldSelection companyId2 = filterO.select(2);
        // Printed when not excluded and either set or included by default; e.g. a null companyId
        // with a default-included selection prints companyId*=null, while a null one without that
        // default prints nothing.
        if (!companyId2.isExcluded() && (companyId != null || companyId2.isIncludedByDefault()))
        {
            builder.buffer.append("companyId*");
            builder.appendText("=");

            if (companyId == null)
            {
                builder.appendText("null");
            }
            else if (companyId2.isTerminal())
            {
                // A terminal selection collapses the nested message to {..} rather than descending
                // into it.
                builder.appendText("{..}");
            }
            else
            {
                // Recurses with a filter derived from this selection, so deeper levels are trimmed
                // by the same rules, including the {..} placeholder for an empty filter.
                companyId.appendFields(builder, companyId2.nested(5));
            }
        }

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
