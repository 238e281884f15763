/*
 * ETA message holding an arrival time and distance, a list of driver sessions and a required
 * etaId. writeTo does all encoding itself, with no separate writeFields. It checks the requested
 * type, writes the id 918 as field 1, then writes the fields in index order. readField decodes
 * indexes 2 to 5, appending each driver session to the list, and isInitialized only checks etaId.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class ClientEtaMessage implements Message {
   /**
    * Zero means unset for both longs. writeTo leaves out a zero time or distance, and decoding
    * without them keeps 0.
    */
   public long arriveTime;
   public long arriveDistance;
   public ArrayList<DriverSession> driverSessions;
   public Identifier etaId;

   @Override
   public final int getId() {
      return 918;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) throws ParseException2 {
      switch (index) {
         case 2:
            this.arriveTime = reader.readInt64();
            return true;
         case 3:
            this.arriveDistance = reader.readInt64();
            return true;
         case 4:
            if (this.driverSessions == null) {
               this.driverSessions = new ArrayList<>();
            }

            // The list is created on the first field-4 occurrence, so it stays null when no
            // session arrives.
            this.driverSessions.add((DriverSession)reader.readMessage(field));
            return true;
         case 5:
            this.etaId = (Identifier)reader.readMessage(field);
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      if (msgType != null && !msgType.equals(ClientEtaMessage.class)) {
         // No parent message type is used here, so any other requested class is an error.
         throw new RuntimeException(TextJoiner.join(String.valueOf(ClientEtaMessage.class), " does not extends ", String.valueOf(msgType)));
      } else {
         // After the check above, msgType is either null or this class. This line resets it to
         // null, so the field block below always runs.
         if (msgType != null && msgType.equals(ClientEtaMessage.class)) {
            msgType = null;
         }

         enc.writeUInt32(1, 918);
         if (msgType == null) {
            long arriveTime = this.arriveTime;
            if (arriveTime != 0L) {
               enc.writeInt64(2, arriveTime);
            }

            long arriveDistance = this.arriveDistance;
            if (arriveDistance != 0L) {
               enc.writeInt64(3, arriveDistance);
            }

            ArrayList<DriverSession> driverSessions = this.driverSessions;
            if (driverSessions != null) {
               Iterator<DriverSession> iterator = driverSessions.iterator();

               // Each session becomes its own field-4 group, in list order. Null and empty lists
               // write nothing.
               while(iterator.hasNext()) {
                  DriverSession session = iterator.next();
                  enc.writeGroup(4, isScoped, isScoped ? DriverSession.class : null, session);
               }
            }

            Identifier etaId = this.etaId;
            if (etaId != null) {
               enc.writeGroup(5, isScoped, isScoped ? Identifier.class : null, etaId);
            } else {
               // etaId is checked last. When it is missing, the time, distance and sessions have
               // already been written before the exception.
               throw new RequiredFieldException("ClientEtaMessage", "etaId");
            }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.etaId != null;
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("ClientEtaMessage{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, b, ff);
         helper.appendScalar(this.arriveTime, 2, "arriveTime");
         helper.appendScalar(this.arriveDistance, 3, "arriveDistance");
         helper.appendList(4, "driverSessions", this.driverSessions);
         helper.appendObject(5, "etaId*", this.etaId);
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
