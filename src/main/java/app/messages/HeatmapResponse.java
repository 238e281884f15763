/*
 * Carries a heat map result: a list of polygon statistics, a window between a begin time and an
 * expiry time, a confidence percentage and a server timestamp. readField builds the polygon list
 * lazily, appending one PolygonStat for each occurrence of field 2, while each scalar field keeps
 * the last value read. writeTo emits every list entry and requires both times. It drops the
 * confidence and the timestamp when they are zero. isInitialized checks only the two times, so an
 * empty or absent polygon list is acceptable.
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
import java.util.ArrayList;

public final class HeatmapResponse implements Message
{
    /**
     * Raw list of PolygonStat entries; it stays null until the first field 2 arrives, so a
     * response without polygons leaves it null rather than empty.
     */
    public ArrayList polygonStats;

    public Long beginTime;

    public Long expireTime;

    public int confidencePercentage;

    /** The server's time (ms) when it sent the heat map; the clock sync reads its offset from it. */
    public long timestamp;

    @Override
    public final int getId() { return 904; }

    @Override
    public final boolean readField(final Reader reader, final FieldDescriptor field, final int _fieldNumber)
        throws ParseException2
    {
        switch (_fieldNumber)
        {
            case 2: // polygonStats
                // Creating the list on demand and appending keeps arrival order: three field-2
                // entries read in sequence end up at indices 0, 1 and 2.
                if (this.polygonStats == null) this.polygonStats = new ArrayList<>();
                this.polygonStats.add((PolygonStat) reader.readMessage(field));
                return true;

            case 3:
                this.beginTime = reader.readInt64();
                return true;

            case 4:
                this.expireTime = reader.readInt64();
                return true;

            case 5:
                this.confidencePercentage = reader.readInt32();
                return true;

            case 6:
                this.timestamp = reader.readInt64();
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
        if (_asType != null && !_asType.equals(HeatmapResponse.class))
        {
            throw new RuntimeException(TextJoiner.join(String.valueOf(HeatmapResponse.class), " does not extends ", String.valueOf(_asType)));
        }

        // Field 1 carries the message type id.
        _encoder.writeUInt32(1, this.getId());

        if (_asType == null || _asType.equals(HeatmapResponse.class))
        {
            // A null list writes nothing for field 2, the same as an empty one; each element is
            // cast back to PolygonStat, and anything else in the list throws ClassCastException
            // mid-write.
            if (this.polygonStats != null) for (final Object value : this.polygonStats)
            {
                _encoder.writeGroup(2, _inline, _inline ? PolygonStat.class : null, (PolygonStat) value);
            }

            final Long beginTime = this.beginTime;
            if (beginTime == null)
            {
                // Reached only after every polygon entry has been written, so a missing beginTime
                // fails late in the output.
                throw new RequiredFieldException("HeatmapResponse", "beginTime");
            }
            _encoder.writeInt64(3, beginTime);

            final Long expireTime = this.expireTime;
            if (expireTime == null)
            {
                throw new RequiredFieldException("HeatmapResponse", "expireTime");
            }
            _encoder.writeInt64(4, expireTime);

            final int confidencePercentage = this.confidencePercentage;
            if (confidencePercentage != 0)
            {
                _encoder.writeUInt32(5, confidencePercentage);
            }
            // A zero timestamp is treated as absent and not written, so it reads back as 0.
            if (this.timestamp != 0)
            {
                _encoder.writeInt64(6, this.timestamp);
            }
        }
    }

    @Override
    public final boolean isInitialized()
    {
        // The list, the confidence and the timestamp do not affect this result.
        return this.beginTime != null && this.expireTime != null;
    }

    @Override
    public final void appendFields(final MessageBuilder builder, final FieldFilter filterO)
    {
        builder.appendText("HeatmapResponse{");

        if (filterO.isEmpty())
        {
            builder.appendText("..}");
            return;
        }

        final FieldFilter _f = filterO;
        final MessageBuilder _tb = builder;
        final DebugStringHelper _debug = new DebugStringHelper(1, _tb, _f);
        _debug.appendList(2, "polygonStats", this.polygonStats);
        _debug.appendScalar(this.beginTime, 3, "beginTime*");
        _debug.appendScalar(this.expireTime, 4, "expireTime*");
        _debug.appendScalar(this.confidencePercentage, 5, "confidencePercentage");
        _debug.appendScalar(this.timestamp, 6, "timestamp");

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
