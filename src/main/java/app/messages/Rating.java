/*
 * Rating message with an author id, a numeric rating, a creation time and an optional comment.
 * writeTo writes the id 257 as field 1, then fields 2 to 5, and throws RequiredFieldException for
 * the first missing required field. readField decodes those indexes, and isInitialized checks the
 * same three required fields.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import java.io.IOException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class Rating implements Message {
   public Identifier authorProfileId;
   /**
    * Boxed types let an unset rating or creation time be told apart from zero. Both are required
    * on write.
    */
   public Integer rating;
   public Long createdAt;
   public String comment;

   @Override
   public final int getId() {
      return 257;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) throws IOException {
      switch (index) {
         case 2:
            this.authorProfileId = (Identifier)reader.readMessage(field);
            return true;
         case 3:
            this.rating = reader.readInt32();
            return true;
         case 4:
            this.createdAt = reader.readInt64();
            return true;
         case 5:
            this.comment = reader.readString();
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // No parent message type is used here, so a request to encode as any other class is an
      // error.
      if (msgType != null && !msgType.equals(Rating.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(Rating.class), " does not extends ", String.valueOf(msgType)));
      } else {
         if (msgType != null && msgType.equals(Rating.class)) {
            msgType = null;
         }

         enc.writeUInt32(1, 257);
         if (msgType == null) {
            Identifier authorProfileId = this.authorProfileId;
            // authorProfileId is checked first. If it is missing, only the id 257 has reached enc
            // when the exception is thrown. If it is present but rating is missing, field 2 has
            // already been written.
            if (authorProfileId != null) {
               enc.writeGroup(2, isScoped, isScoped ? Identifier.class : null, authorProfileId);
               Integer rating = this.rating;
               if (rating == null) {
                  throw new RequiredFieldException("Rating", "rating");
               }

               // The rating is unboxed and written as an unsigned 32-bit value, while readField
               // reads it back with readInt32.
               enc.writeUInt32(3, rating);
               Long createdAt = this.createdAt;
               if (createdAt == null) {
                  throw new RequiredFieldException("Rating", "createdAt");
               }

               enc.writeInt64(4, createdAt);
               String comment = this.comment;
               // comment is optional, so a null one is left out. An empty string is still written.
               if (comment != null) {
                  enc.writeString(5, comment);
               }
            } else {
               throw new RequiredFieldException("Rating", "authorProfileId");
            }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Same three checks as writeTo, in the same order, returning false instead of throwing.
      if (this.authorProfileId == null) {
         return false;
      } else {
         Integer rating = this.rating;
         if (rating == null) {
            return false;
         } else {
            Long createdAt = this.createdAt;
            return createdAt != null;
         }
      }
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("Rating{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, b, ff);
         helper.appendObject(2, "authorProfileId*", this.authorProfileId);
         helper.appendScalar(this.rating, 3, "rating*");
         helper.appendScalar(this.createdAt, 4, "createdAt*");
         helper.appendString(5, "comment", this.comment);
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
