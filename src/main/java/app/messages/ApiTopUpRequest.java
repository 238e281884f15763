/*
 * Carries two required nested messages, an Identifier under tag 2 and an ApiMoney under tag 3, and
 * reads and writes them for the wire protocol. writeTo checks the target class, emits type id 1117
 * and then delegates to writeFields, which keeps the field encoding separate from the type id.
 * readField fills one field per tag, and isInitialized reports true only once both fields are set.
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
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;

public class ApiTopUpRequest implements Message {
   public Identifier paymentAccountId;
   public ApiMoney money;

   public void writeFields(EncoderAdapter out, boolean groupEncoding, Class<?> messageClass) throws IOException {
      // Null or exactly this class maps to null, and only then are the fields written; any other
      // class makes this method write nothing.
      Class currentClass = messageClass != null && messageClass.equals(ApiTopUpRequest.class)?null:messageClass;
      if(currentClass == null) {
         // Fields are checked in tag order, so a missing money throws after tag 2 has already been
         // written to out.
         if(this.paymentAccountId == null) {
            throw new RequiredFieldException("ApiTopUpRequest", "paymentAccountId");
         } else {
            Class<Identifier> currentClass1 = groupEncoding?Identifier.class:null;
            out.writeMessage(2, groupEncoding, currentClass1, this.paymentAccountId);
            if(this.money == null) {
               throw new RequiredFieldException("ApiTopUpRequest", "money");
            } else {
               Class<ApiMoney> currentClass2 = groupEncoding?ApiMoney.class:null;
               out.writeMessage(3, groupEncoding, currentClass2, this.money);
            }
         }
      }
   }

   @Override
   public int getId() {
      return 1117;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) throws IOException {
      // Tags other than 2 and 3 return false and are left to the caller.
      switch(fieldNumber) {
         case 2:
            this.paymentAccountId = (Identifier)in.readMessage(field);
            return true;
         case 3:
            this.money = (ApiMoney)in.readMessage(field);
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class<?> messageClass) throws IOException {
      // Any class other than null or this one is rejected before the type id is written.
      if(messageClass != null && !messageClass.equals(ApiTopUpRequest.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass)));
      } else {
         out.writeTypeId(1, 1117);
         this.writeFields(out, groupEncoding, messageClass);
      }
   }

   @Override
   public boolean isInitialized() {
      // Mirrors the two checks in writeFields, so true here means writeFields will not throw
      // RequiredFieldException.
      return this.paymentAccountId != null && this.money != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("ApiTopUpRequest{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, sb, ff);
         helper.addMessage(2, "paymentAccountId*", this.paymentAccountId);
         helper.addMessage(3, "money*", this.money);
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
