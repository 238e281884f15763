/*
 * Extends PaymentMethodMessage with two Identifiers stored under tags 10 and 11, with type id
 * 1205. Encoding and decoding are layered. writeFields first lets the parent write its fields and
 * then appends its own, and readField consumes tags 10 and 11 and passes every other tag up.
 * isInitialized and appendFields likewise combine the parent's result with this class's part.
 * writeTo writes this class's type id only when the target is null or this class.
 */
package app.messages;

import app.api.Identifier;
import text.MessageBuilder;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import java.io.IOException;

/**
 * PaymentMethodMessage subclass whose own fields use tags 10 and 11. Both are required.
 */
public final class CorporateAccountPaymentMethod extends PaymentMethodMessage {
   public Identifier corporateAccountId;
   public Identifier merchantId;

   @Override
   public void writeFields(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      // Null or this class becomes null, which enables this class's block and is handed to the
      // parent. Any other class goes to the parent unchanged and suppresses tags 10 and 11.
      Class currentClass = messageClass != null && messageClass.equals(CorporateAccountPaymentMethod.class)?null:messageClass;
      // The parent's fields are written first, so they precede tags 10 and 11 in the output.
      super.writeFields(out, groupEncoding, currentClass);
      if(currentClass == null) {
         if(this.corporateAccountId == null) {
            throw new RequiredFieldException("CorporateAccountPaymentMethod", "corporateAccountId");
         } else {
            Class<Identifier> currentClass1 = groupEncoding?Identifier.class:null;
            out.writeMessage(10, groupEncoding, currentClass1, this.corporateAccountId);
            // A missing merchantId throws after tag 10 has already been written.
            if(this.merchantId == null) {
               throw new RequiredFieldException("CorporateAccountPaymentMethod", "merchantId");
            } else {
               Class<Identifier> currentClass2 = groupEncoding?Identifier.class:null;
               out.writeMessage(11, groupEncoding, currentClass2, this.merchantId);
            }
         }
      }
   }

   @Override
   public int getId() {
      return 1205;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) throws IOException {
      switch(fieldNumber) {
         case 10:
            this.corporateAccountId = (Identifier)in.readMessage(field);
            return true;
         case 11:
            this.merchantId = (Identifier)in.readMessage(field);
            return true;
         default:
            // Tags not handled here are delegated to PaymentMethodMessage.
            return super.readField(in, field, fieldNumber);
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      // Other target classes are delegated to PaymentMethodMessage instead of being rejected.
      if(messageClass != null && !messageClass.equals(CorporateAccountPaymentMethod.class)) {
         super.writeTo(out, groupEncoding, messageClass);
      } else {
         // The type id is written once here and not by writeFields, so writeFields alone produces
         // only field data.
         out.writeTypeId(1, 1205);
         this.writeFields(out, groupEncoding, messageClass);
      }

   }

   @Override
   public boolean isInitialized() {
      // All three conditions must hold; an object whose parent part is incomplete reports false
      // even with both ids set.
      return super.isInitialized() && this.corporateAccountId != null && this.merchantId != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("CorporateAccountPaymentMethod{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         // The parent's output comes first after this class's opening text, followed by the
         // separator helper and tags 10 and 11.
         super.appendFields(sb, ff);
         DebugStringHelper helper = DebugStringHelper.appendSeparator(sb, ", ", sb, ff);
         helper.addMessage(10, "corporateAccountId*", this.corporateAccountId);
         helper.addMessage(11, "merchantId*", this.merchantId);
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
