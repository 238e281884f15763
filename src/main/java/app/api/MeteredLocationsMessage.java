/*
 * A message with id 32 that holds a repeated list of Location2 entries in field 2. readField
 * appends each decoded entry to a list it creates on first use. writeTo emits the id as field 1
 * and then one field 2 per list element, in order. No field is required, so isInitialized is
 * always true.
 */
package app.api;

public final class MeteredLocationsMessage implements app.protocol.Message {

    /**
     * A raw list of Location2 that stays null until the first field 2 arrives; a null or empty
     * list writes nothing.
     */
    public java.util.ArrayList locations;

    @Override
    public int getId() {
        return 32;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) {
        switch (fieldNumber) {
            case 2:
                if (locations == null) {
                    locations = new java.util.ArrayList();
                }
                // The cast throws ClassCastException if the reader returns a type other than
                // Location2 for field 2.
                Location2 location2 = (Location2) reader.readMessage(descriptor);
                locations.add(location2);

                return true;
            default:
                return false;
        }
    }

    public MeteredLocationsMessage() {
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        // Writing as any class other than this one throws.
        if (extendsClass != null && !extendsClass.equals(MeteredLocationsMessage.class)) {
            throw new RuntimeException(MeteredLocationsMessage.class + " does not extends " + extendsClass);
        }
        encoder.writeUInt32(1, 32);

        Class superClass = (extendsClass == null || extendsClass.equals(MeteredLocationsMessage.class)) ? null : extendsClass;

        if (superClass == null) {
            if (locations != null) {
                final java.util.ArrayList items = locations;
                for (int i = 0, count = items.size(); i < count; i++) {
                    // Each element must be a Location2, or the cast fails partway through the
                    // write, after the earlier elements have already been passed to the encoder.
                    Location2 item = (Location2) items.get(i);
                    encoder.writeGroup(2, childSpace, childSpace ? Location2.class : null, item);
                }
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("MeteredLocationsMessage{");
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(1, sb, filter);
        d.appendList(2, "locations", locations);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
