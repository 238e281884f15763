/*
 * Describes a special trip price: a required cost and a required limited flag, plus an included
 * distance and an included time that default to zero. readField stores fields 2 to 5. writeTo
 * refuses to encode without the cost and the flag, and isInitialized checks the same two.
 * Zero-valued included amounts are left off the wire, so a reader cannot tell zero from never set
 * for them.
 */
package app.messages;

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

public final class SpecialTripPrice implements Message
{
    /**
     * Boxed, so a cost of 0 is still a set, written value; only null counts as missing.
     */
    public Long specialCost;

    /**
     * Boxed, so false can be written and told apart from unset.
     */
    public Boolean limited;

    public long includedDistance;

    public long includedTime;

    @Override
    public final int getId() { return 286; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws ParseException2
    {
        switch (_fieldNumber)
        {
            case 2:
                this.specialCost = reader.readInt64();
                return true;

            case 3:
                // readBool's primitive result is autoboxed into the Boolean field.
                this.limited = reader.readBool();
                return true;

            case 4:
                this.includedDistance = reader.readInt64();
                return true;

            case 5:
                this.includedTime = reader.readInt64();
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
        if (_asType != null && !_asType.equals(SpecialTripPrice.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SpecialTripPrice.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(SpecialTripPrice.class))
        {
            final Long specialCost = this.specialCost;
            if (specialCost == null)
            {
                throw new RequiredFieldException("SpecialTripPrice", "specialCost");
            }
            _encoder.writeInt64(2, specialCost);

            final Boolean limited = this.limited;
            if (limited == null)
            {
                throw new RequiredFieldException("SpecialTripPrice", "limited");
            }
            // The null check above ensures that unboxing limited for writeBool cannot throw.
            _encoder.writeBool(3, limited);

            final long includedDistance = this.includedDistance;
            // E.g. an includedDistance of 0 writes nothing, while 5000 writes field 4 with the
            // value 5000.
            if (includedDistance != 0L)
            {
                _encoder.writeInt64(4, includedDistance);
            }

            final long includedTime = this.includedTime;
            if (includedTime != 0L)
            {
                _encoder.writeInt64(5, includedTime);
            }
        }
    }

    @Override
    public final boolean isInitialized()
    {
        // Matches the two RequiredFieldException checks in writeTo, so true here means writeTo
        // will not throw for a missing field.
        return this.specialCost != null && this.limited != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("SpecialTripPrice{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendScalar(this.specialCost, 2, "specialCost*");
        _debug.appendScalar(this.limited, 3, "limited*");
        _debug.appendScalar(this.includedDistance, 4, "includedDistance");
        _debug.appendScalar(this.includedTime, 5, "includedTime");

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
