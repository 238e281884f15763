/*
 * Coupon message that extends ClientCouponBase with a company name (field 20, required) and a logo
 * URL (field 21, optional). Every operation lets the base class handle its part first and then
 * adds these two fields. Decoding claims indexes 20 and 21 and passes any other index to the base.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class ClientCoupon extends ClientCouponBase {
   public String companyName;
   public String companyLogoUrl;

   @Override
   public final void writeFields(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // Narrowing to exactly this class counts as no restriction, so the base receives null and
      // the fields below are written.
      if (msgType != null && msgType.equals(ClientCoupon.class)) {
         msgType = null;
      }

      super.writeFields(enc, isScoped, msgType);
      if (msgType == null) {
         String companyName = this.companyName;
         // A missing companyName aborts encoding after the base's fields have already been
         // written.
         if (companyName == null) {
            throw new RequiredFieldException("ClientCoupon", "companyName");
         }

         enc.writeString(20, companyName);
         String companyLogoUrl = this.companyLogoUrl;
         if (companyLogoUrl != null) {
            enc.writeString(21, companyLogoUrl);
         }
      }
   }

   @Override
   public final int getId() {
      return 271;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) throws IOException {
      switch (index) {
         case 20:
            this.companyName = reader.readString();
            return true;
         case 21:
            this.companyLogoUrl = reader.readString();
            return true;
         default:
            return super.readField(reader, field, index);
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // Encoding as some other class is handed to the base's writeTo. In that case the id 271 and
      // fields 20 and 21 are not written.
      if (msgType != null && !msgType.equals(ClientCoupon.class)) {
         super.writeTo(enc, isScoped, msgType);
      } else {
         enc.writeUInt32(1, 271);
         this.writeFields(enc, isScoped, msgType);
      }
   }

   @Override
   public final boolean isInitialized() {
      // Returns true only if the base's required fields are set and companyName is non-null.
      // companyLogoUrl is never checked.
      if (!super.isInitialized()) {
         return false;
      } else if (this.companyName == null) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("ClientCoupon{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         super.appendFields(b, ff);
         DebugStringHelper helper = DebugStringHelper.appendSeparator(b, ", ", b, ff);
         helper.appendString(20, "companyName*", this.companyName);
         helper.appendString(21, "companyLogoUrl", this.companyLogoUrl);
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
