/*
 * A response with id 678 that extends AbstractResponse with a repeated list of Distance messages
 * stored under field 2. Reading and writing chain to the parent: readField hands every other field
 * number to super, and writeFields lets super write its fields before adding the list. writeTo
 * writes the id and the fields only when asked to write as this class or as no class; otherwise it
 * defers entirely to super.writeTo.
 */
package app.api;

public final class DistanceMatrixResponse extends app.api.AbstractResponse {

    public java.util.ArrayList distances;

    public DistanceMatrixResponse() {
    }

    @Override
    public void writeFields(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        // When extendsClass names another class, superClass keeps that class, this class's list is
        // skipped, and super decides what it writes; null or this class writes everything.
        Class superClass = (extendsClass == null || extendsClass.equals(DistanceMatrixResponse.class)) ? null : extendsClass;
        super.writeFields(encoder, childSpace, superClass);

        if (superClass == null) {
            if (distances != null) {
                final java.util.ArrayList items = distances;
                // Writes one field 2 per element, in list order; a null or empty list writes
                // nothing.
                for (int i = 0, count = items.size(); i < count; i++) {
                    app.api.Distance item = (app.api.Distance) items.get(i);
                    encoder.writeGroup(2, childSpace, childSpace ? app.api.Distance.class : null, item);
                }
            }
        }
    }

    @Override
    public int getId() {
        return 678;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws java.io.IOException {
        switch (fieldNumber) {
            case 2:
                // Created on the first field 2, so distances stays null for a message with no
                // entries.
                if (distances == null) {
                    distances = new java.util.ArrayList();
                }
                app.api.Distance distance = (app.api.Distance) reader.readMessage(descriptor);
                distances.add(distance);

                return true;
            default:
                // Field numbers not handled here, including the parent's, go to AbstractResponse.
                return super.readField(reader, descriptor, fieldNumber);
        }
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        if (extendsClass != null && !extendsClass.equals(DistanceMatrixResponse.class)) {
            super.writeTo(encoder, childSpace, extendsClass);
            return;
        }
        encoder.writeUInt32(1, 678);

        writeFields(encoder, childSpace, extendsClass);
    }

    @Override
    public boolean isInitialized() {
        // No field of this class is required, and this method does not consult the parent.
        return true;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("DistanceMatrixResponse{");
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }

        super.appendFields(sb, filter);
        // separates the inherited fields from this class's fields
        sb.appendText(", ");
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(0, sb, filter);
        d.appendList(2, "distances", distances);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
