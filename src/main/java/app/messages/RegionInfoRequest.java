/*
 * Asks about the region at a coordinate as message 245, with latitude in field 2 and longitude in
 * field 3. Both are required: isInitialized checks them, writeTo throws on the first one missing,
 * and the debug text marks each with *.
 */
package app.messages;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class RegionInfoRequest implements Message {
   /**
    * Boxed Double so that null can mean the field was never read; a read value of 0.0 still counts
    * as present.
    */
   public Double latitude;
   public Double longitude;

   @Override
   public final boolean readField(Reader reader, FieldDescriptor descriptor, int field) throws ParseException2 {
      switch(field) {
      case 2:
         this.latitude = reader.readDouble();
         return true;
      case 3:
         this.longitude = reader.readDouble();
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      // Zero coordinates pass this check; only absence fails it.
      return this.latitude != null && this.longitude != null;
   }

   public RegionInfoRequest() {
   }

   @Override
   public final int getId() {
      return 245;
   }

   @Override
   public final void writeTo(EncoderAdapter encoder, boolean typed, Class type) throws IOException {
      if (type != null && !type.equals(RegionInfoRequest.class)) {
         throw new RuntimeException(TextJoiner.concat(String.valueOf(RegionInfoRequest.class), " does not extends ", String.valueOf(type)));
      } else {
         encoder.writeUInt32(1, 245);
         if ((type != null && type.equals(RegionInfoRequest.class) ? null : type) == null) {
            // Latitude is checked and written before longitude is looked at, so a missing
            // longitude throws after field 2 is already encoded.
            if (this.latitude == null) {
               throw new RequiredFieldException("RegionInfoRequest", "latitude");
            } else {
               // The null case threw above, so unboxing here always has a value.
               encoder.writeDouble(2, this.latitude);
               if (this.longitude == null) {
                  throw new RequiredFieldException("RegionInfoRequest", "longitude");
               } else {
                  encoder.writeDouble(3, this.longitude);
               }
            }
         }
      }
   }

   @Override
   public final void appendFields(MessageBuilder builder, FieldFilter filter) {
      builder.appendText("RegionInfoRequest{");
      if (filter.isCollapsed()) {
         builder.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
         helper.appendValue(this.latitude, 2, "latitude*");
         helper.appendValue(this.longitude, 3, "longitude*");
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
