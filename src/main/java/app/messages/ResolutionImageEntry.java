/*
 * Associates an image with one of a fixed set of resolutions, both required, under message id 922.
 * readField turns the int on field 1 into an ImageResolution through an explicit switch and reads
 * field 2 as a nested ResolutionImage. writeTo emits the id, then resolution.code and the image,
 * throwing RequiredFieldException when either is null. isInitialized checks the same pair.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class ResolutionImageEntry implements Message {

    /**
     * Required field 1; holds null after an int that the switch does not list is read.
     */
    public ImageResolution resolution;

    /**
     * Required field 2, a nested message.
     */
    public ResolutionImage image;

    @Override
    public final int getId() {
        return 922;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        if (number != 1) {
            if (number != 2) {
                return false;
            } else {
                this.image = (ResolutionImage) reader.readMessage(field);
                return true;
            }
        } else {
            ImageResolution resolution;
            // Fifteen values are accepted, from 48 up to 1800. For example, 144 yields x144, while
            // 150 matches no case and yields null, which makes isInitialized false and causes
            // writeTo to throw.
            switch (reader.readInt32()) {
                case 48:
                    resolution = ImageResolution.x48;
                    break;
                case 72:
                    resolution = ImageResolution.x72;
                    break;
                case 96:
                    resolution = ImageResolution.x96;
                    break;
                case 100:
                    resolution = ImageResolution.x100;
                    break;
                case 128:
                    resolution = ImageResolution.x128;
                    break;
                case 144:
                    resolution = ImageResolution.x144;
                    break;
                case 200:
                    resolution = ImageResolution.x200;
                    break;
                case 300:
                    resolution = ImageResolution.x300;
                    break;
                case 384:
                    resolution = ImageResolution.x384;
                    break;
                case 400:
                    resolution = ImageResolution.x400;
                    break;
                case 512:
                    resolution = ImageResolution.x512;
                    break;
                case 600:
                    resolution = ImageResolution.x600;
                    break;
                case 900:
                    resolution = ImageResolution.x900;
                    break;
                case 1200:
                    resolution = ImageResolution.x1200;
                    break;
                case 1800:
                    resolution = ImageResolution.x1800;
                    break;
                default:
                    resolution = null;
            }

            // Assigned even when null, so an unknown value replaces an earlier valid one.
            this.resolution = resolution;
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(ResolutionImageEntry.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ResolutionImageEntry.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 922);
        Class targetClass = messageClass == null || messageClass.equals(ResolutionImageEntry.class) ? null : messageClass;
        if (targetClass == null) {
            ImageResolution resolution = this.resolution;
            if (resolution == null) {
                throw new RequiredFieldException("ResolutionImageEntry", "resolution");
            } else {
                // The value written is resolution.code rather than the switch input, so the two
                // mappings must agree for a round trip to keep the same resolution.
                encoder.writeInt32(1, resolution.code);
                ResolutionImage image = this.image;
                // image is checked only after resolution has been written to the encoder.
                if (image == null) {
                    throw new RequiredFieldException("ResolutionImageEntry", "image");
                } else {
                    Class imageClass;
                    if (withDefaults) {
                        imageClass = ResolutionImage.class;
                    } else {
                        imageClass = null;
                    }

                    encoder.writeGroup(2, withDefaults, imageClass, image);
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.resolution != null && this.image != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("ResolutionImageEntry{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            // Both entries carry the asterisk because writeTo requires both of them.
            helper.addValue(this.resolution, 1, "resolution*");
            helper.addField(2, "image*", this.image);
            builder.appendText("}");
        }
    }

    @Override
    public final String toString() {
        MessageBuilder builder = new MessageBuilder();
        this.appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

}
