/*
 * Carries an order with author, passenger, driver and company identifiers, a partner flag and a
 * Money cost, encoded under type id 501. readField maps each known tag to its field and returns
 * false for any other. writeTo checks the target class and writes the fields in ascending tag
 * order, stopping with RequiredFieldException at the first absent required one. order,
 * authorProfileId and passenger are required, as isInitialized and the starred appendFields labels
 * both reflect; the other six fields are optional.
 */
package app.messages;

import app.api.Identifier;
import app.api.Money;
import text.MessageBuilder;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.ParseException2;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;

public final class UpdateOrderDispatchMessage implements Message {
   public Order order;
   public Identifier authorProfileId;
   public Identifier passengerAssigneeId;
   public Passenger passenger;
   public Identifier driverId;
   public Identifier driverAssigneeId;
   public Identifier driverCompanyId;
   /**
    * Primitive, so an absent tag reads as false, and writeTo emits tag 13 only when it is true.
    */
   public boolean partnerOrder;
   public Money estimationCostWithFees;

   @Override
   public int getId() {
      return 501;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) throws ParseException2 {
      // The handled tags are 2, 3, 4, 7, 9, 11, 12, 13 and 14; tags 5, 6, 8 and 10 return false.
      switch(fieldNumber) {
         case 2:
            this.order = (Order)in.readMessage(field);
            return true;
         case 3:
            this.authorProfileId = (Identifier)in.readMessage(field);
            return true;
         case 4:
            this.passengerAssigneeId = (Identifier)in.readMessage(field);
            return true;
         case 7:
            this.passenger = (Passenger)in.readMessage(field);
            return true;
         case 9:
            this.driverId = (Identifier)in.readMessage(field);
            return true;
         // Tag 10 has no field here and shares the default branch, so it returns false like any
         // unlisted tag.
         case 10:
         default:
            return false;
         case 11:
            this.driverAssigneeId = (Identifier)in.readMessage(field);
            return true;
         case 12:
            this.driverCompanyId = (Identifier)in.readMessage(field);
            return true;
         case 13:
            this.partnerOrder = in.readBoolean();
            return true;
         case 14:
            this.estimationCostWithFees = (Money)in.readMessage(field);
            return true;
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      if(messageClass != null && !messageClass.equals(UpdateOrderDispatchMessage.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(UpdateOrderDispatchMessage.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         out.writeTypeId(1, 501);
         // Always null here, since this branch is reached only with null or this class.
         Class currentClass = messageClass != null && messageClass.equals(UpdateOrderDispatchMessage.class)?null:messageClass;
         if(currentClass == null) {
            // Required checks interleave with writes, so a missing authorProfileId or passenger
            // throws after earlier tags are already in out. For example, with order and
            // authorProfileId set and passenger null, tags 2, 3 and possibly 4 are written before
            // the exception.
            if(this.order == null) {
               throw new RequiredFieldException("UpdateOrderDispatchMessage", "order");
            } else {
               Class<Order> currentClass1 = groupEncoding?Order.class:null;
               out.writeMessage(2, groupEncoding, currentClass1, this.order);
               if(this.authorProfileId == null) {
                  throw new RequiredFieldException("UpdateOrderDispatchMessage", "authorProfileId");
               } else {
                  Class<Identifier> currentClass3 = groupEncoding?Identifier.class:null;
                  out.writeMessage(3, groupEncoding, currentClass3, this.authorProfileId);
                  // Optional tag 4 sits between two required fields but is only skipped when null,
                  // never enforced.
                  if(this.passengerAssigneeId != null) {
                     Class<Identifier> currentClass4 = groupEncoding?Identifier.class:null;
                     out.writeMessage(4, groupEncoding, currentClass4, this.passengerAssigneeId);
                  }

                  if(this.passenger == null) {
                     throw new RequiredFieldException("UpdateOrderDispatchMessage", "passenger");
                  } else {
                     Class<Passenger> currentClass5 = groupEncoding?Passenger.class:null;
                     out.writeMessage(7, groupEncoding, currentClass5, this.passenger);
                     if(this.driverId != null) {
                        Class<Identifier> currentClass6 = groupEncoding?Identifier.class:null;
                        out.writeMessage(9, groupEncoding, currentClass6, this.driverId);
                     }

                     if(this.driverAssigneeId != null) {
                        Class<Identifier> currentClass7 = groupEncoding?Identifier.class:null;
                        out.writeMessage(11, groupEncoding, currentClass7, this.driverAssigneeId);
                     }

                     if(this.driverCompanyId != null) {
                        Class<Identifier> currentClass8 = groupEncoding?Identifier.class:null;
                        out.writeMessage(12, groupEncoding, currentClass8, this.driverCompanyId);
                     }

                     if(this.partnerOrder) {
                        out.writeBoolean(13, this.partnerOrder);
                     }

                     if(this.estimationCostWithFees != null) {
                        Class<Money> currentClass9 = groupEncoding?Money.class:null;
                        out.writeMessage(14, groupEncoding, currentClass9, this.estimationCostWithFees);
                     }

                  }
               }
            }
         }
      }
   }

   @Override
   public boolean isInitialized() {
      // Matches the three fields whose absence makes writeTo throw.
      return this.order != null && this.authorProfileId != null && this.passenger != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("UpdateOrderDispatchMessage{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         // Labels are added in tag order, with starred names marking the three required fields.
         DebugStringHelper helper = new DebugStringHelper(1, sb, ff);
         helper.addMessage(2, "order*", this.order);
         helper.addMessage(3, "authorProfileId*", this.authorProfileId);
         helper.addMessage(4, "passengerAssigneeId", this.passengerAssigneeId);
         helper.addMessage(7, "passenger*", this.passenger);
         helper.addMessage(9, "driverId", this.driverId);
         helper.addMessage(11, "driverAssigneeId", this.driverAssigneeId);
         helper.addMessage(12, "driverCompanyId", this.driverCompanyId);
         helper.addValue(this.partnerOrder, 13, "partnerOrder");
         helper.addMessage(14, "estimationCostWithFees", this.estimationCostWithFees);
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
