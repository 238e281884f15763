/*
 * Wraps the identifier of a payment account to delete as message 1113, with one required field
 * read from and written to field number 2. readField fills it, and isInitialized and writeTo both
 * demand it. appendFields writes out by hand the filtered debug rendering that the other messages
 * get from DebugStringHelper.
 */
package app.messages;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import java.io.IOException;
import text.MessageBuilder;

public final class DeletePaymentAccountMessage implements Message {
   public Identifier paymentAccountId;

   @Override
   public final boolean readField(Reader reader, FieldDescriptor descriptor, int field) {
      switch(field) {
      case 2:
         // Only field 2 sets the id; field 1 and every other number fall to default and return
         // false.
         this.paymentAccountId = (Identifier) reader.readMessage(descriptor);
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.paymentAccountId != null;
   }

   public DeletePaymentAccountMessage() {
   }

   @Override
   public final int getId() {
      return 1113;
   }

   @Override
   public final void writeTo(EncoderAdapter encoder, boolean typed, Class type) throws IOException {
      if (type != null && !type.equals(DeletePaymentAccountMessage.class)) {
         throw new RuntimeException(TextJoiner.concat(String.valueOf(DeletePaymentAccountMessage.class), " does not extends ", String.valueOf(type)));
      } else {
         encoder.writeUInt32(1, 1113);
         // By this point type is null or this class, so the body always runs.
         if ((type != null && type.equals(DeletePaymentAccountMessage.class) ? null : type) == null) {
            if (this.paymentAccountId == null) {
               throw new RequiredFieldException("ApiDeletePaymentAccountMessage", "paymentAccountId");
            } else {
               encoder.writeGroup(2, typed, typed ? Identifier.class : null, this.paymentAccountId);
            }
         }
      }
   }

   @Override
   public final void appendFields(MessageBuilder builder, FieldFilter filter) {
      builder.appendText("ApiDeletePaymentAccountMessage{");
      if (filter.isCollapsed()) {
         builder.appendText("..}");
      } else {
         Identifier accountId = this.paymentAccountId;
         FieldSelection selection = filter.forField(2);
         // The field is printed unless the filter excludes it, and a null value is printed only
         // when the selection asks to show nulls.
         if (!selection.isExcluded() && (accountId != null || selection.showNull())) {
            builder.buffer.append("paymentAccountId*");
            builder.appendText("=");
            // One of three renderings follows: the literal null, a collapsed {..} placeholder, or
            // the nested identifier's own fields under a filter derived from this selection.
            if (accountId == null) {
               builder.appendText("null");
            } else if (selection.isCollapsed()) {
               builder.appendText("{..}");
            } else {
               FieldFilter nestedFilter = selection.nested(5);
               accountId.appendFields(builder, nestedFilter);
            }
         }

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
