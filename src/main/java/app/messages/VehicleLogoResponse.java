/*
 * Returns a list of VehicleLogo messages as message id 911. readField appends each occurrence of
 * field 2, and writeTo writes the id followed by every logo in list order. appendFields and
 * toString print the list through the shared debug helper. With no required field, isInitialized
 * is always true.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

public final class VehicleLogoResponse implements Message {

    @Override
    public final int getId() {
        return 911;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) {
        switch (__id) {
            case 2:
                // The list is created on the first logo, so null means none were read; later
                // occurrences append in order.
                if (logos == null) {
                    logos = new ArrayList();
                }
                logos.add((VehicleLogo) __reader.readMessage(__field));
                break;
            default:
                // Returning false hands unknown field ids back to the caller.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        // Any base class other than null or this class throws before anything is written.
        if (baseClass != null && !baseClass.equals(VehicleLogoResponse.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(VehicleLogoResponse.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(VehicleLogoResponse.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        __encoder.writeUInt32(1, 911);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        if (logos != null) {
            // Each element is cast to VehicleLogo, and the type is passed only in group mode.
            for (VehicleLogo v : (ArrayList<? extends VehicleLogo>) logos) {
                __encoder.writeGroup(2, asGroup, asGroup ? VehicleLogo.class : null, v);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // An absent or empty list still encodes, as just the id.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("VehicleLogoResponse{");
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        helper.appendList(2, "logos", logos);
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    /**
     * A raw ArrayList of VehicleLogo; null and empty both encode no logos.
     */
    public ArrayList logos;

}
