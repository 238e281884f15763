/*
 * Carries a notification id and a read-or-archive action as message 1977. readField fills the two
 * fields from decoded field numbers 1 and 2, and isInitialized reports whether both are present.
 * writeTo encodes them after the message id, and appendFields and toString render a debug form.
 * Both fields are required, so isInitialized and writeTo agree on what counts as a complete
 * message.
 */
package app.messages;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class ClientUpdateNotificationAction implements Message {
   public Identifier notificationId;
   /**
    * Left null when field 2 brings an unrecognized code, which makes isInitialized return false
    * and writeTo throw RequiredFieldException.
    */
   public MessageReadState actionType;

   /**
    * Lets an outgoing action be built in one step; the no-argument constructor leaves both fields
    * null for readField to fill.
    */
   public ClientUpdateNotificationAction(Identifier notificationId, MessageReadState actionType) {
      this.notificationId = notificationId;
      this.actionType = actionType;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor descriptor, int field) throws ParseException2 {
      switch(field) {
      case 1:
         this.notificationId = (Identifier) reader.readMessage(descriptor);
         return true;
      case 2:
         int code = reader.readInt();
         // 0 is READ, 1 is ARCHIVE, anything else is unknown
         this.actionType = code != 0 ? code != 1 ? null : MessageReadState.ARCHIVE : MessageReadState.READ;
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.notificationId != null && this.actionType != null;
   }

   public ClientUpdateNotificationAction() {
   }

   @Override
   public final int getId() {
      return 1977;
   }

   @Override
   public final void writeTo(EncoderAdapter encoder, boolean typed, Class type) throws IOException {
      // A type argument naming any other class is rejected before anything is written; null or
      // this class lets encoding go on.
      if (type != null && !type.equals(ClientUpdateNotificationAction.class)) {
         throw new RuntimeException(TextJoiner.concat(String.valueOf(ClientUpdateNotificationAction.class), " does not extends ", String.valueOf(type)));
      } else {
         // The message id 1977 is written first, before any required field is checked.
         encoder.writeUInt32(1, 1977);
         if ((type != null && type.equals(ClientUpdateNotificationAction.class) ? null : type) == null) {
            if (this.notificationId == null) {
               throw new RequiredFieldException("ClientUpdateNotificationAction", "notificationId");
            } else {
               encoder.writeGroup(1, typed, typed ? Identifier.class : null, this.notificationId);
               // When a missing actionType is found here, the message id and notificationId have
               // already gone to the encoder, so the throw leaves partial output behind.
               if (this.actionType == null) {
                  throw new RequiredFieldException("ClientUpdateNotificationAction", "actionType");
               } else {
                  encoder.writeInt32(2, this.actionType.code);
               }
            }
         }
      }
   }

   @Override
   public final void appendFields(MessageBuilder builder, FieldFilter filter) {
      builder.appendText("ClientUpdateNotificationAction{");
      if (filter.isCollapsed()) {
         builder.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
         helper.appendMessage(1, "notificationId*", this.notificationId);
         helper.appendValue(this.actionType, 2, "actionType*");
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
