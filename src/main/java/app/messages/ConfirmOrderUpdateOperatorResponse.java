/*
 * Holds a response message with a required Boolean flag, an optional Identifier and an optional
 * enum, encoded under tags 1, 2 and 3 with type id 1684. readField stores each incoming tag into
 * its field. writeTo validates the target class and writes the fields in tag order. appendFields
 * formats them for debugging, with success starred as the required one.
 */
package app.messages;

import app.api.Identifier;
import text.MessageBuilder;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.ParseException2;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;

public final class ConfirmOrderUpdateOperatorResponse implements Message {
   public Identifier orderId;
   /**
    * Boxed so that null means absent; false is a valid value that still satisfies isInitialized
    * and is written under tag 1.
    */
   public Boolean success;
   public ConfirmOrderUpdateOperatorError error;

   @Override
   public int getId() {
      return 1684;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) throws ParseException2 {
      switch(fieldNumber) {
         case 1:
            this.success = in.readBoolean();
            return true;
         case 2:
            this.orderId = (Identifier)in.readMessage(field);
            return true;
         case 3:
            // The raw int is turned into the enum by ConfirmOrderUpdateOperatorError.fromCode;
            // writeTo writes the code back only when the result is non-null.
            this.error = ConfirmOrderUpdateOperatorError.fromCode(in.readInt());
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      if (messageClass != null && !messageClass.equals(ConfirmOrderUpdateOperatorResponse.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(ConfirmOrderUpdateOperatorResponse.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         out.writeTypeId(1, 1684);
         // Always null here, since this branch is reached only with null or this class.
         Class currentClass = messageClass != null && messageClass.equals(ConfirmOrderUpdateOperatorResponse.class)?null:messageClass;
         if(currentClass == null) {
            if(this.success == null) {
               throw new RequiredFieldException("ConfirmOrderUpdateOperatorResponse", "success");
            } else {
               // Unboxing cannot throw here because the null case was handled just above.
               out.writeBoolean(1, this.success);
               if(this.orderId != null) {
                  Class<Identifier> currentClass1 = groupEncoding?Identifier.class:null;
                  out.writeMessage(2, groupEncoding, currentClass1, this.orderId);
               }

               if(this.error != null) {
                  out.writeEnum(3, this.error.code);
               }
            }
         }
      }
   }

   @Override
   public boolean isInitialized() {
      // Only success is required; orderId and error may both be null.
      return this.success != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("ConfirmOrderUpdateOperatorResponse{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, sb, ff);
         helper.addValue(this.success, 1, "success*");
         helper.addMessage(2, "orderId", this.orderId);
         helper.addValue(this.error, 3, "error");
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
