/*
 * Request message carrying a list of availability parameters as repeated field 2. writeTo writes
 * the id 1009 as field 1 and then one group per list element. readField appends one element per
 * field-2 occurrence, and nothing in the message is required.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class WalletTripAvailabilityRequest implements Message {
   public ArrayList<AvailabilityParams> params;

   @Override
   public final int getId() {
      return 1009;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) {
      switch (index) {
         case 2:
            // The list is created on the first element, so a request that never receives field 2
            // keeps params null. Example: two field-2 occurrences leave a list of two, in arrival
            // order.
            if (this.params == null) {
               this.params = new ArrayList<>();
            }

            this.params.add((AvailabilityParams)reader.readMessage(field));
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      if (msgType != null && !msgType.equals(WalletTripAvailabilityRequest.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(WalletTripAvailabilityRequest.class), " does not extends ", String.valueOf(msgType)));
      } else {
         // At this point msgType is null or this class, so it always ends up null and the list is
         // written.
         if (msgType != null && msgType.equals(WalletTripAvailabilityRequest.class)) {
            msgType = null;
         }

         enc.writeUInt32(1, 1009);
         if (msgType == null) {
            ArrayList<AvailabilityParams> params = this.params;
            // Null and empty lists both encode as just the id, and both decode back to a null
            // list.
            if (params != null) {
               Iterator<AvailabilityParams> iterator = params.iterator();

               while(iterator.hasNext()) {
                  AvailabilityParams item = iterator.next();
                  enc.writeGroup(2, isScoped, isScoped ? AvailabilityParams.class : null, item);
               }
            }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // No field is required, so every instance counts as initialized, whether params is null or
      // empty.
      return true;
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("WalletTripAvailabilityRequest{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         (new DebugStringHelper(1, b, ff)).appendList(2, "params", this.params);
         b.appendText("}");
      }
   }

   @Override
   public final String toString() {
      MessageBuilder b = new MessageBuilder();
      this.appendFields(b, FieldFilter.DEFAULT);
      return b.toString();
   }
}
