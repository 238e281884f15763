/*
 * A request with id 998 that carries a single required domainName string in field 2. writeTo emits
 * the id as field 1 and then the name, and throws RequiredFieldException when the name is null.
 * isInitialized reports that same condition.
 */
package app.api;

public final class DomainSettingsRequest implements app.protocol.Message {

    public String domainName;

    @Override
    public int getId() {
        return 998;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws java.io.IOException {
        switch (fieldNumber) {
            case 2:
                // Any other field number returns false and leaves this message unchanged.
                domainName = reader.readString();
                return true;
            default:
                return false;
        }
    }

    public DomainSettingsRequest() {
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        if (extendsClass != null && !extendsClass.equals(DomainSettingsRequest.class)) {
            // Only null or this class is accepted as the class to write as.
            throw new RuntimeException(DomainSettingsRequest.class + " does not extends " + extendsClass);
        }
        encoder.writeUInt32(1, 998);

        // After the check above, superClass is always null here.
        Class superClass = (extendsClass == null || extendsClass.equals(DomainSettingsRequest.class)) ? null : extendsClass;

        if (superClass == null) {
            if (domainName != null) {
                encoder.writeString(2, domainName);
            } else {
                // The id in field 1 has already been passed to the encoder when this throws.
                throw new app.protocol.RequiredFieldException("DomainSettingsRequest", "domainName");
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return domainName != null;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("DomainSettingsRequest{");
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(1, sb, filter);
        // The * marks domainName as required by writeTo.
        d.appendString(2, "domainName*", domainName);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
