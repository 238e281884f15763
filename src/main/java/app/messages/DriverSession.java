/*
 * Driver session message pairing driver details with an optional location, an optional order
 * status and a required company id. writeTo writes the id 236 as field 1, then fields 3 to 6 in
 * order, and rejects any other requested class. readField decodes the same indexes, and
 * isInitialized checks the two required fields, driver and companyId.
 */
package app.messages;

import app.api.Identifier;
import app.api.Location2;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import java.io.IOException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class DriverSession implements Message {
   public DriverInfo driver;
   public Location2 location;
   public OrderStatus status;
   public Identifier companyId;

   @Override
   public final int getId() {
      return 236;
   }

   @Override
   public final boolean readField(Reader reader, FieldDescriptor field, int index) throws ParseException2 {
      switch (index) {
         case 3:
            this.driver = (DriverInfo)reader.readMessage(field);
            return true;
         case 4:
            this.location = (Location2)reader.readMessage(field);
            return true;
         case 5:
            // Decoded through OrderStatus.fromCode; writeTo writes status.code for this field.
            this.status = OrderStatus.fromCode(reader.readInt32());
            return true;
         case 6:
            this.companyId = (Identifier)reader.readMessage(field);
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      if (msgType != null && !msgType.equals(DriverSession.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(DriverSession.class), " does not extends ", String.valueOf(msgType)));
      } else {
         // After the check above, msgType can only be null or this class, so it ends up null and
         // the fields are always written.
         if (msgType != null && msgType.equals(DriverSession.class)) {
            msgType = null;
         }

         enc.writeUInt32(1, 236);
         if (msgType == null) {
            DriverInfo driver = this.driver;
            // driver is checked first, so when it is null nothing beyond the id is written before
            // the exception. Example: with driver set and companyId null, driver, location and
            // status are written, and then encoding throws.
            if (driver != null) {
               enc.writeGroup(3, isScoped, isScoped ? DriverInfo.class : null, driver);
               Location2 location = this.location;
               if (location != null) {
                  enc.writeGroup(4, isScoped, isScoped ? Location2.class : null, location);
               }

               // A null status is simply omitted, and isInitialized does not require it.
               OrderStatus status = this.status;
               if (status != null) {
                  enc.writeInt32(5, status.code);
               }

               Identifier companyId = this.companyId;
               if (companyId != null) {
                  enc.writeGroup(6, isScoped, isScoped ? Identifier.class : null, companyId);
               } else {
                  throw new RequiredFieldException("DriverSession", "companyId");
               }
            } else {
               throw new RequiredFieldException("DriverSession", "driver");
            }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Mirrors the two RequiredFieldException checks in writeTo. A true result means writeTo will
      // not throw for a missing field of this message.
      if (this.driver == null) {
         return false;
      } else {
         return this.companyId != null;
      }
   }

   @Override
   public final void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("DriverSession{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, b, ff);
         helper.appendObject(3, "driver*", this.driver);
         helper.appendObject(4, "location", this.location);
         helper.appendScalar(this.status, 5, "status");
         helper.appendObject(6, "companyId*", this.companyId);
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
