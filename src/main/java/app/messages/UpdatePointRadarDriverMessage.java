/*
 * Carries a radar update as two repeated lists: driver ids to drop and driver info entries to
 * show. readField grows each list by one element for each occurrence of field 2 or 3, creating the
 * list on first use. writeTo emits each element as its own nested group. Nothing is required, so
 * isInitialized is always true, and an update with both lists null encodes as the type id alone.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;

public final class UpdatePointRadarDriverMessage implements Message
{
    /**
     * Holds Identifier elements; null until the first field 2 is read.
     */
    public ArrayList obsoleteDriverIds;

    /**
     * Holds DriverInfo elements; null until the first field 3 is read.
     */
    public ArrayList driverInfos;

    @Override
    public final int getId() { return 317; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
    {
        switch (_fieldNumber)
        {
            case 2: // obsoleteDriverIds
                if (this.obsoleteDriverIds == null) this.obsoleteDriverIds = new ArrayList<>();
                // Each occurrence appends rather than replaces, so repeated field numbers build
                // the list in wire order.
                this.obsoleteDriverIds.add((Identifier) reader.readMessage(field));
                return true;

            case 3: // driverInfos
                if (this.driverInfos == null) this.driverInfos = new ArrayList<>();
                this.driverInfos.add((DriverInfo) reader.readMessage(field));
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
        if (_asType != null && !_asType.equals(UpdatePointRadarDriverMessage.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(UpdatePointRadarDriverMessage.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(UpdatePointRadarDriverMessage.class))
        {
            // All obsolete ids are written before any driver info, whatever order they were read
            // in.
            if (this.obsoleteDriverIds != null) for (final Object value : this.obsoleteDriverIds)
            {
                // Each element is cast to Identifier; a list holding another type throws
                // ClassCastException here after the earlier elements were already written.
                _encoder.writeGroup(2, _inline, _inline ? Identifier.class : null, (Identifier) value);
            }

            if (this.driverInfos != null) for (final Object value : this.driverInfos)
            {
                _encoder.writeGroup(3, _inline, _inline ? DriverInfo.class : null, (DriverInfo) value);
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
        builder.appendText("UpdatePointRadarDriverMessage{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendList(2, "obsoleteDriverIds", this.obsoleteDriverIds);
        _debug.appendList(3, "driverInfos", this.driverInfos);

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
