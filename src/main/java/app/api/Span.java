/*
 * Holds a required latitude and longitude pair as boxed Doubles under type id 21, at fields 2 and
 * 3. The no-argument constructor leaves both null for readField to fill, while the two-argument
 * constructor sets them directly. writeTo and isInitialized both demand both values, so a
 * half-read Span cannot be written.
 */
package app.api;

import java.io.IOException;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class Span
implements Message {
    /**
     * Boxed so that null can mean not yet set; 0.0 is a valid value and is always written.
     */
    public Double latitude;
    public Double longitude;

    public Span() {
    }

    /**
     * Stores the given values unchanged; null arguments leave the instance uninitialized.
     */
    public Span(Double d10, Double d11) {
        this.latitude = d10;
        this.longitude = d11;
    }

    @Override
    public final int getId() {
        return 21;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws ParseException2 {
        // 2 fills latitude and 3 fills longitude; other numbers return false without reading, and
        // a repeated number overwrites the earlier value.
        if (n2 != 2) {
            if (n2 != 3) {
                return false;
            }
            this.longitude = reader.readDouble();
        } else {
            this.latitude = reader.readDouble();
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(Span.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(Span.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(Span.class)) {
            Double latitude = this.latitude;
            // Throws after the type id is already written, leaving partial output in the encoder;
            // longitude is checked only once latitude passes.
            if (latitude == null) {
                throw new RequiredFieldException("Span", "latitude");
            }
            encoderAdapter.writeDouble(2, latitude);
            Double longitude = this.longitude;
            if (longitude == null) {
                throw new RequiredFieldException("Span", "longitude");
            }
            encoderAdapter.writeDouble(3, longitude);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.latitude != null && this.longitude != null;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("Span{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // Asterisks mark both fields as required, as enforced in writeTo.
        debugStringHelper.printValue(this.latitude, 2, "latitude*");
        debugStringHelper.printValue(this.longitude, 3, "longitude*");
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
