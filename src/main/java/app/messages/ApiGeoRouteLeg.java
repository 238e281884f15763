/*
 * Holds one leg of a route as a message: an encoded route string plus a duration and a distance as
 * 64-bit counts. readField fills the fields one wire field number at a time. writeTo emits the
 * type id and then only the fields that differ from their defaults. appendFields renders a
 * filtered debug view, and toString uses it with every field selected. No field is required, so
 * isInitialized holds for any instance.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;

public final class ApiGeoRouteLeg implements Message
{
    public String route;

    /**
     * Primitive, so 0 doubles as the unset value for duration, and likewise for distance.
     */
    public long duration;

    public long distance;

    @Override
    public final int getId() { return 1238; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws IOException
    {
        // Returns true only for field numbers 1 to 3, so the caller can tell known fields from
        // ones this type does not handle; a repeated number overwrites the earlier value.
        switch (_fieldNumber)
        {
            case 1:
                this.route = reader.readString();
                return true;

            case 2:
                this.duration = reader.readInt64();
                return true;

            case 3:
                this.distance = reader.readInt64();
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
        // Only this exact class or null is accepted as the target type; any other class throws
        // before anything reaches the encoder.
        if (_asType != null && !_asType.equals(ApiGeoRouteLeg.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiGeoRouteLeg.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(ApiGeoRouteLeg.class))
        {
            final String route = this.route;
            if (route != null)
            {
                _encoder.writeString(1, route);
            }

            final long duration = this.duration;
            // A leg with zero duration is omitted from the output and reads back as 0 anyway, so
            // nothing is lost.
            if (duration != 0L)
            {
                _encoder.writeInt64(2, duration);
            }

            final long distance = this.distance;
            if (distance != 0L)
            {
                _encoder.writeInt64(3, distance);
            }
        }
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("ApiGeoRouteLeg{");

        // An empty filter prints a collapsed placeholder, e.g. ApiGeoRouteLeg{..}, without
        // visiting any field.
        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendString(1, "route", this.route);
        // appendScalar takes the value first and the field number second, the reverse of
        // appendString's argument order.
        _debug.appendScalar(this.duration, 2, "duration");
        _debug.appendScalar(this.distance, 3, "distance");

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
