/*
 * Wraps one required OrderDetails under tag 2 with type id 630, and encodes, decodes and prints
 * it. writeTo rejects other target classes, writes the type id and then the nested message,
 * throwing if it is absent. appendFields formats the single field by hand, using the filter's
 * per-field selection instead of a helper.
 */
package app.messages;

import text.MessageBuilder;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;

public final class SearchDriversRequest implements Message {
   public OrderDetails orderDetails;

   @Override
   public int getId() {
      return 630;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) {
      // Only tag 2 is consumed; every other tag returns false.
      switch(fieldNumber) {
         case 2:
            this.orderDetails = (OrderDetails)in.readMessage(field);
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(SearchDriversRequest.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(SearchDriversRequest.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         out.writeTypeId(1, 630);
         // Always null here, since this branch is reached only with null or this class.
         Class currentClass = messageClass != null && messageClass.equals(SearchDriversRequest.class)?null:messageClass;
         if(currentClass == null) {
            if(this.orderDetails == null) {
               throw new RequiredFieldException("SearchDriversRequest", "orderDetails");
            } else {
               Class<OrderDetails> currentClass1 = groupEncoding?OrderDetails.class:null;
               out.writeMessage(2, groupEncoding, currentClass1, this.orderDetails);
            }
         }
      }
   }

   @Override
   public boolean isInitialized() {
      return this.orderDetails != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("SearchDriversRequest{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         OrderDetails val = this.orderDetails;
         FieldSelection sel = ff.selectionFor(2);
         // The field is printed unless the selection skips it. A null value is still printed, as
         // orderDetails*=null, when the selection marks the field required.
         if(!sel.isSkipped() && (val != null || sel.isRequired())) {
            sb.buffer.append("orderDetails*");
            sb.appendText("=");
            if(val == null) {
               sb.appendText("null");
            } else if(sel.isNested()) {
               sb.appendText("{..}");
            } else {
               val.appendFields(sb, sel.filterFor(221));
            }
         }

         sb.appendText("}");
      }
   }

   @Override
   public String toString() {
      MessageBuilder sb = new MessageBuilder();
      this.appendFields(sb, FieldFilter.DEFAULT);
      return sb.toString();
   }
}
