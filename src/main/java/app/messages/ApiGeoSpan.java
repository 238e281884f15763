/*
 * Holds a latitude/longitude pair as boxed doubles, and both are required. readField assigns them
 * by field numbers 1 and 2. writeTo refuses to encode a span with either value still null, and
 * isInitialized reports the same condition, so callers can check it before writing. appendFields
 * marks both names with a trailing asterisk, which across these message classes tags exactly the
 * fields that writeTo requires.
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

public final class ApiGeoSpan implements Message
{
    /**
     * Null marks an unset coordinate, which keeps 0.0 a real value that is still written.
     */
    public Double latitude;

    public Double longitude;

    @Override
    public final int getId() { return 1243; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws ParseException2
    {
        // Any field number other than 1 or 2 returns false and leaves both coordinates unchanged.
        switch (_fieldNumber)
        {
            case 1:
                this.latitude = reader.readDouble();
                return true;

            case 2:
                this.longitude = reader.readDouble();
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
        if (_asType != null && !_asType.equals(ApiGeoSpan.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiGeoSpan.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(ApiGeoSpan.class))
        {
            final Double latitude = this.latitude;
            // By the time this throws, the encoder has already received the type id, so calling
            // isInitialized first avoids a half-started write.
            if (latitude == null)
            {
                throw new RequiredFieldException("ApiGeoSpan", "latitude");
            }
            _encoder.writeDouble(1, latitude);

            final Double longitude = this.longitude;
            if (longitude == null)
            {
                throw new RequiredFieldException("ApiGeoSpan", "longitude");
            }
            _encoder.writeDouble(2, longitude);
        }
    }

    @Override
    public final boolean isInitialized()
    {
        return this.latitude != null && this.longitude != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("ApiGeoSpan{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        // The asterisk in the printed name is the only marker in the debug text that the field is
        // required.
        _debug.appendScalar(this.latitude, 1, "latitude*");
        _debug.appendScalar(this.longitude, 2, "longitude*");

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
