/*
 * A request with id 178 that adds one optional string, mergePassword in field 10, to
 * ChangeAccountIdentityRequest. readField takes field 10 and passes every other number to the
 * parent. writeFields lets the parent write first and then appends field 10. writeTo writes the id
 * and the fields when asked to write as this class or as no class, and otherwise defers to
 * super.writeTo.
 */
package app.api;

public final class MergeAccountRequest extends app.api.ChangeAccountIdentityRequest {

    public String mergePassword;

    public MergeAccountRequest() {
    }

    @Override
    public void writeFields(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        // For a class other than this one, superClass stays set, so field 10 is skipped and the
        // parent decides what to write.
        Class superClass = (extendsClass == null || extendsClass.equals(MergeAccountRequest.class)) ? null : extendsClass;
        super.writeFields(encoder, childSpace, superClass);

        if (superClass == null) {
            if (mergePassword != null) {
                encoder.writeString(10, mergePassword);
            }
        }
    }

    @Override
    public int getId() {
        return 178;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws java.io.IOException {
        switch (fieldNumber) {
            case 10:
                // A repeated field 10 overwrites the earlier value.
                mergePassword = reader.readString();
                return true;
            default:
                return super.readField(reader, descriptor, fieldNumber);
        }
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        if (extendsClass != null && !extendsClass.equals(MergeAccountRequest.class)) {
            super.writeTo(encoder, childSpace, extendsClass);
            return;
        }
        // The id goes out as field 1 before writeFields runs, so the parent's fields follow it.
        encoder.writeUInt32(1, 178);

        writeFields(encoder, childSpace, extendsClass);
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("MergeAccountRequest{");
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }

        super.appendFields(sb, filter);
        // separates the inherited fields from this class's fields
        sb.appendText(", ");
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(0, sb, filter);
        // mergePassword is masked in toString output.
        d.appendString(10, "mergePassword", mergePassword == null ? null : "***");
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
