/*
 * A response with id 999 made of five optional strings in fields 2 to 6. readField stores each
 * string by its number and returns false for any other number. writeTo emits the id as field 1 and
 * then each non-null string in field order. Because no field is required, isInitialized is always
 * true and writeTo never throws RequiredFieldException.
 */
package app.api;

public final class DomainSettingsResponse implements app.protocol.Message {

    public String clientId;

    public String favicon;

    public String redirectUrl;

    public String title;

    public String googleMapsAPIKey;

    @Override
    public int getId() {
        return 999;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws java.io.IOException {
        // The cases are not in declaration order; the field number alone decides which string is
        // set, and a repeated number overwrites the earlier value.
        switch (fieldNumber) {
            case 2:
                redirectUrl = reader.readString();
                return true;
            case 3:
                clientId = reader.readString();
                return true;
            case 4:
                favicon = reader.readString();
                return true;
            case 5:
                title = reader.readString();
                return true;
            case 6:
                googleMapsAPIKey = reader.readString();
                return true;
            default:
                return false;
        }
    }

    public DomainSettingsResponse() {
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        // A request to write as any class other than this one throws before anything reaches the
        // encoder.
        if (extendsClass != null && !extendsClass.equals(DomainSettingsResponse.class)) {
            throw new RuntimeException(DomainSettingsResponse.class + " does not extends " + extendsClass);
        }
        encoder.writeUInt32(1, 999);

        Class superClass = (extendsClass == null || extendsClass.equals(DomainSettingsResponse.class)) ? null : extendsClass;

        if (superClass == null) {
            // Null strings are skipped, so they are absent from the output; an empty string is
            // non-null and is still written.
            if (redirectUrl != null) {
                encoder.writeString(2, redirectUrl);
            }
            if (clientId != null) {
                encoder.writeString(3, clientId);
            }
            if (favicon != null) {
                encoder.writeString(4, favicon);
            }
            if (title != null) {
                encoder.writeString(5, title);
            }
            if (googleMapsAPIKey != null) {
                encoder.writeString(6, googleMapsAPIKey);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("DomainSettingsResponse{");
        // A collapsed filter prints DomainSettingsResponse{..} without any field.
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(1, sb, filter);
        d.appendString(2, "redirectUrl", redirectUrl);
        d.appendString(3, "clientId", clientId);
        d.appendString(4, "favicon", favicon);
        d.appendString(5, "title", title);
        d.appendString(6, "googleMapsAPIKey", googleMapsAPIKey);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
