/*
 * Requests a heat map for a company at a given timestamp and resolution. The company and the
 * timestamp are required, both for writing and for isInitialized. Resolution is an int whose zero
 * value is left off the wire. readField, writeTo and appendFields all key the three fields by
 * numbers 2 to 4, leaving 1 for the type id.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public final class HeatmapRequest implements Message
{
    public Identifier companyId;

    /**
     * Boxed, so that a missing timestamp can be told apart from 0 and rejected by writeTo.
     */
    public Long timestamp;

    /**
     * Primitive, so an unset resolution and 0 are the same, and neither is written.
     */
    public int resolution;

    @Override
    public final int getId() { return 903; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws ParseException2
    {
        switch (_fieldNumber)
        {
            case 2:
                this.companyId = (Identifier) reader.readMessage(field);
                return true;

            case 3:
                // The reader's primitive long is autoboxed into the Long field, after which the
                // field counts as set.
                this.timestamp = reader.readInt64();
                return true;

            case 4:
                this.resolution = reader.readInt32();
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
        if (_asType != null && !_asType.equals(HeatmapRequest.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(HeatmapRequest.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(HeatmapRequest.class))
        {
            final Identifier companyId = this.companyId;
            if (companyId == null)
            {
                throw new RequiredFieldException("HeatmapRequest", "companyId");
            }
            // The company is written before the timestamp is checked, so a missing timestamp
            // throws after the company has already gone to the encoder.
            _encoder.writeGroup(2, _inline, _inline ? Identifier.class : null, companyId);

            final Long timestamp = this.timestamp;
            if (timestamp == null)
            {
                throw new RequiredFieldException("HeatmapRequest", "timestamp");
            }
            _encoder.writeInt64(3, timestamp);

            final int resolution = this.resolution;
            if (resolution != 0)
            {
                _encoder.writeUInt32(4, resolution);
            }
        }
    }

    @Override
    public final boolean isInitialized()
    {
        // Resolution plays no part here, since its zero default is acceptable.
        return this.companyId != null && this.timestamp != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("HeatmapRequest{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendObject(2, "companyId*", this.companyId);
        // Only the two required fields carry the asterisk; resolution prints unstarred.
        _debug.appendScalar(this.timestamp, 3, "timestamp*");
        _debug.appendScalar(this.resolution, 4, "resolution");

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
