/*
 * Top-up request that adds a card verification string to the fields its parent ApiTopUpRequest
 * handles. Encoding writes the message id 1187 as field 1, then the parent's fields, then cvv as
 * field 4. Decoding claims field 4 and hands every other index to the parent. When encoding as
 * some other type is requested, the work passes to the parent's writeTo instead.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.filter.FieldFilter;
import java.io.IOException;
import app.location.DebugStringHelper;
import text.MessageBuilder;

public final class ApiCardTopUpRequest extends ApiTopUpRequest {
   public String cvv;

   @Override
   public final void writeFields(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // A request for exactly this class counts as no type restriction, so null is passed up to
      // the parent and cvv is written below.
      if (msgType != null && msgType.equals(ApiCardTopUpRequest.class)) {
         msgType = null;
      }

      super.writeFields(enc, isScoped, msgType);
      String cvv = this.cvv;
      // cvv is optional, so a null value is left out. Any msgType other than this class also skips
      // it.
      if (msgType == null && cvv != null) {
         enc.writeString(4, cvv);
      }

   }

   @Override
   public final int getId() {
      return 1187;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) throws IOException {
      switch (index) {
         case 4:
            this.cvv = reader.readString();
            return true;
         default:
            return super.readField(reader, field, index);
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // For any other requested class the id 1187 and field 4 are never written here.
      if (msgType != null && !msgType.equals(ApiCardTopUpRequest.class)) {
         super.writeTo(enc, isScoped, msgType);
      } else {
         enc.writeUInt32(1, 1187);
         this.writeFields(enc, isScoped, msgType);
      }
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("ApiCardTopUpRequest{");
      // An empty filter prints only the marker, without the parent's fields or cvv.
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         super.appendFields(b, ff);
         DebugStringHelper.appendSeparator(b, ", ", b, ff).appendString(4, "cvv", this.cvv);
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
