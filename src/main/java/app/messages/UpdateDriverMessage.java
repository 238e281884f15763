/*
 * Reports a driver identifier together with an order status as message 411, using field 1 for the
 * driver and field 2 for the status code. isInitialized and writeTo both require the two fields.
 * writeTo checks the driver before writing it and the status only after that. The debug text uses
 * the name UpdateDriverDriverMessage, with * on each required field.
 */
package app.messages;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class UpdateDriverMessage implements Message {
   public Identifier driverId;
   public OrderStatus status;

   @Override
   public final boolean readField(Reader reader, FieldDescriptor descriptor, int field) throws ParseException2 {
      switch(field) {
      case 1:
         this.driverId = (Identifier) reader.readMessage(descriptor);
         return true;
      case 2:
         // The raw integer is turned into an OrderStatus by fromCode; if that yields null,
         // isInitialized stays false.
         this.status = OrderStatus.fromCode(reader.readInt());
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.driverId != null && this.status != null;
   }

   public UpdateDriverMessage() {
   }

   @Override
   public final int getId() {
      return 411;
   }

   @Override
   public final void writeTo(EncoderAdapter encoder, boolean typed, Class type) throws IOException {
      if (type != null && !type.equals(UpdateDriverMessage.class)) {
         throw new RuntimeException(TextJoiner.concat(String.valueOf(UpdateDriverMessage.class), " does not extends ", String.valueOf(type)));
      } else {
         encoder.writeUInt32(1, 411);
         if ((type != null && type.equals(UpdateDriverMessage.class) ? null : type) == null) {
            if (this.driverId == null) {
               throw new RequiredFieldException("UpdateDriverDriverMessage", "driverId");
            } else {
               encoder.writeGroup(1, typed, typed ? Identifier.class : null, this.driverId);
               // If status is missing, the message id and driverId have already been written when
               // this throws.
               if (this.status == null) {
                  throw new RequiredFieldException("UpdateDriverDriverMessage", "status");
               } else {
                  // Only the enum's numeric code is encoded, not its name.
                  encoder.writeInt32(2, this.status.code);
               }
            }
         }
      }
   }

   @Override
   public final void appendFields(MessageBuilder builder, FieldFilter filter) {
      builder.appendText("UpdateDriverDriverMessage{");
      if (filter.isCollapsed()) {
         builder.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
         helper.appendMessage(1, "driverId*", this.driverId);
         helper.appendValue(this.status, 2, "status*");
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
