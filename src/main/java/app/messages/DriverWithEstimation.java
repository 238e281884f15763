/*
 * Pairs a required driver identifier with an optional estimation as message 237, using field 1 for
 * the driver and field 3 for the estimation. isInitialized checks only the driver. writeTo throws
 * without the driver and writes the estimation only when it is present. appendFields marks just
 * driverId with * as required.
 */
package app.messages;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class DriverWithEstimation implements Message {
   public Identifier driverId;
   public Estimation estimation;

   @Override
   public final boolean readField(Reader reader, FieldDescriptor descriptor, int field) {
      switch(field) {
      case 1:
         this.driverId = (Identifier) reader.readMessage(descriptor);
         return true;
      // Field 2 is not handled and falls through to default, which returns false.
      case 3:
         this.estimation = (Estimation) reader.readMessage(descriptor);
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.driverId != null;
   }

   public DriverWithEstimation() {
   }

   @Override
   public final int getId() {
      return 237;
   }

   @Override
   public final void writeTo(EncoderAdapter encoder, boolean typed, Class type) throws IOException {
      if (type != null && !type.equals(DriverWithEstimation.class)) {
         throw new RuntimeException(TextJoiner.concat(String.valueOf(DriverWithEstimation.class), " does not extends ", String.valueOf(type)));
      } else {
         encoder.writeUInt32(1, 237);
         if ((type != null && type.equals(DriverWithEstimation.class) ? null : type) == null) {
            // A missing driver fails before either payload field is written, though the message id
            // has already been emitted.
            if (this.driverId == null) {
               throw new RequiredFieldException("DriverWithEstimation", "driverId");
            } else {
               encoder.writeGroup(1, typed, typed ? Identifier.class : null, this.driverId);
               // An absent estimation is simply left out, so reading the output back leaves it
               // null.
               if (this.estimation != null) {
                  encoder.writeGroup(3, typed, typed ? Estimation.class : null, this.estimation);
               }
            }
         }
      }
   }

   @Override
   public final void appendFields(MessageBuilder builder, FieldFilter filter) {
      builder.appendText("DriverWithEstimation{");
      if (filter.isCollapsed()) {
         builder.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
         helper.appendMessage(1, "driverId*", this.driverId);
         // No asterisk here, matching the optional handling of estimation in isInitialized and
         // writeTo.
         helper.appendMessage(3, "estimation", this.estimation);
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
