/*
 * Pairs a required passenger with an optional location, at fields 3 and 4. readField casts
 * whatever message the reader produces for those fields. writeTo rejects a session without a
 * passenger but silently omits a missing location, and isInitialized mirrors that rule.
 * appendFields prints the passenger name starred and the location name plain.
 */
package app.messages;

import app.api.Location2;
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

public final class PassengerSession implements Message
{
    public Passenger passenger;

    public Location2 location;

    @Override
    public final int getId() { return 233; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
    {
        // Fields 1 and 2 are not handled here, so they return false like any other unknown number.
        switch (_fieldNumber)
        {
            case 3:
                this.passenger = (Passenger) reader.readMessage(field);
                return true;

            case 4:
                this.location = (Location2) reader.readMessage(field);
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
        if (_asType != null && !_asType.equals(PassengerSession.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PassengerSession.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(PassengerSession.class))
        {
            final Passenger passenger = this.passenger;
            if (passenger == null)
            {
                throw new RequiredFieldException("PassengerSession", "passenger");
            }
            // The passenger is checked and written before the location, so the missing-passenger
            // exception is raised before any location output.
            _encoder.writeGroup(3, _inline, _inline ? Passenger.class : null, passenger);

            final Location2 location = this.location;
            // A null location is skipped rather than rejected, which is why isInitialized ignores
            // it.
            if (location != null)
            {
                _encoder.writeGroup(4, _inline, _inline ? Location2.class : null, location);
            }
        }
    }

    @Override
    public final boolean isInitialized()
    {
        return this.passenger != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("PassengerSession{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendObject(3, "passenger*", this.passenger);
        _debug.appendObject(4, "location", this.location);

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
