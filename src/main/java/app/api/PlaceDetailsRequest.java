/*
 * Message with id 672 holding three strings: a required placeId (field 2), an optional locale (3)
 * and an optional sessionToken (4). readField stores each string, replacing any earlier value for
 * the same number. writeTo writes the id, then placeId or throws RequiredFieldException if it is
 * null, then whichever optional strings are set. isInitialized checks only placeId.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class PlaceDetailsRequest implements Message
{
    /**
     * Required: null makes writeTo throw and isInitialized return false, while an empty string is
     * not null and is written.
     */
    public String placeId;
    public String locale;
    public String sessionToken;

    @Override // Message
    public final int getId() {
        return 672;
    }

    /**
     * Numbers other than 2, 3 and 4 return false and leave all three fields unchanged.
     */
    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws IOException {
        switch(number) {
        case 2:
            placeId = input.readString();
            return true;
        case 3:
            locale = input.readString();
            return true;
        case 4:
            sessionToken = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Any class other than null or this one throws before the id is written.
        if ((null != assumedType) && (!assumedType.equals(PlaceDetailsRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PlaceDetailsRequest.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 672);
        final Class encodedType;
        if ((null != assumedType) && (assumedType.equals(PlaceDetailsRequest.class))) {
            encodedType = null;
        }
        else {
            encodedType = assumedType;
        }

        if (null == encodedType) {
            if (null == placeId) {
                throw new RequiredFieldException("PlaceDetailsRequest", "placeId");
            }
            output.writeString(2, placeId);

            // Optional strings that are null are left out entirely; no empty value is written in
            // their place.
            if (null != locale) {
                output.writeString(3, locale);
            }
            if (null != sessionToken) {
                output.writeString(4, sessionToken);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return placeId != null;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PlaceDetailsRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The * on placeId marks the single field this message requires.
        b.appendStringField(2, "placeId*", placeId);
        b.appendStringField(3, "locale", locale);
        b.appendStringField(4, "sessionToken", sessionToken);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
