/*
 * Message carrying a single required Account as field 2. writeTo writes the id 173 and then the
 * account group, and readField decodes field 2. appendFields prints the account itself according
 * to the field filter, not through DebugStringHelper.
 */
package app.messages;

import app.api.Account;
import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import java.io.IOException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class UpdateAccountMessage implements Message {
   public Account account;

   @Override
   public final int getId() {
      return 173;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) {
      switch (index) {
         case 2:
            this.account = (Account)reader.readMessage(field);
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      if (msgType != null && !msgType.equals(UpdateAccountMessage.class)) {
         // No parent message type is used here, so encoding as any other class is rejected.
         throw new RuntimeException(TextJoiner.join(String.valueOf(UpdateAccountMessage.class), " does not extends ", String.valueOf(msgType)));
      } else {
         if (msgType != null && msgType.equals(UpdateAccountMessage.class)) {
            msgType = null;
         }

         enc.writeUInt32(1, 173);
         if (msgType == null) {
            Account account = this.account;
            // A null account throws after the id 173 has already been written to enc.
            if (account != null) {
               enc.writeGroup(2, isScoped, isScoped ? Account.class : null, account);
            } else {
               throw new RequiredFieldException("UpdateAccountMessage", "account");
            }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Matches the single check that writeTo enforces.
      return this.account != null;
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("UpdateAccountMessage{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         Account account = this.account;
         // The selection for field 2 decides whether the account is printed, collapsed or
         // expanded.
         FieldSelection fs = ff.select(2);
         // The account is printed when selected, or when it is non-null and the field is not
         // excluded. An unselected null account is left out of the debug text.
         if (!fs.isExcluded() && (account != null || fs.isSelected())) {
            // The key is appended directly to the underlying buffer, and the separator is then
            // added through appendText.
            b.buffer.append("account*");
            b.appendText("=");
            if (account == null) {
               b.appendText("null");
            } else if (fs.isCollapsed()) {
               b.appendText("{..}");
            } else {
               account.appendFields(b, fs.getFilter(170));
            }
         }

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
