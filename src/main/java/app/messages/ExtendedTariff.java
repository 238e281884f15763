/*
 * Extends Tariff with company, currency, unit, payment and estimation data under tags 500 to 513
 * and type id 277. Tariff is always handled first: writeFields calls the parent before writing its
 * own tags, and readField falls back to the parent for any tag it does not own. isInitialized and
 * appendFields combine the parent's result with this class's. Four fields are required and three
 * are repeated lists built one element per incoming tag. The boolean and double fields are written
 * only when they differ from their defaults.
 */
package app.messages;

import app.api.Currency;
import app.api.Document;
import app.api.Identifier;
import app.api.Route;
import app.api.UnitSystem;
import text.MessageBuilder;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ExtendedTariff extends Tariff {
   public Identifier companyId;
   public String companyName;
   public Currency currency;
   public UnitSystem measurement;
   public boolean pinned;
   /**
    * Written only when not equal to 0.0. Since -0.0 == 0.0 in Java, negative zero is skipped too,
    * while NaN compares unequal and is written.
    */
   public double priceMultiplier;
   /**
    * Null means no elements. readField creates the list on the first tag 506, so an empty list
    * written out reads back as null.
    */
   public ArrayList<Identifier> paymentGatewayIds;
   public Route estimationRoute;
   public ArrayList<Document> companyDocuments;
   public Estimation estimation;
   public Identifier merchantId;
   public ArrayList<PaymentMethodMessage> paymentMethods;

   @Override
   public void writeFields(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      // Same mapping as the other writers with the test inverted. Any class other than this one
      // passes through unchanged, and null or this class become null.
      Class currentClass = messageClass != null && !messageClass.equals(ExtendedTariff.class)?messageClass:null;
      // Runs before any check below, so the parent writes its fields even when a required field
      // here is missing and throws afterwards.
      super.writeFields(out, groupEncoding, currentClass);
      if(currentClass == null) {
         // Required fields are checked in order 500 to 503, and the first missing one throws after
         // the earlier tags are already in out.
         if(this.companyId == null) {
            throw new RequiredFieldException("ExtendedTariff", "companyId");
         } else {
            Class<Identifier> currentClass1 = groupEncoding?Identifier.class:null;
            out.writeMessage(500, groupEncoding, currentClass1, this.companyId);
            if(this.companyName == null) {
               throw new RequiredFieldException("ExtendedTariff", "companyName");
            } else {
               out.writeString(501, this.companyName);
               if(this.currency == null) {
                  throw new RequiredFieldException("ExtendedTariff", "currency");
               } else {
                  out.writeEnum(502, this.currency.code);
                  if(this.measurement == null) {
                     throw new RequiredFieldException("ExtendedTariff", "measurement");
                  } else {
                     out.writeEnum(503, this.measurement.code);
                     // Each element goes out under the same tag 506, one writeMessage call per
                     // element, and a null or empty list writes nothing. For example, three
                     // gateway ids produce three tag-506 entries, which readField appends back
                     // into a three-element list.
                     if(this.paymentGatewayIds != null) {
                        Iterator<Identifier> gatewayIterator = this.paymentGatewayIds.iterator();

                        while(gatewayIterator.hasNext()) {
                           Identifier currentClass2 = gatewayIterator.next();
                           Class<Identifier> currentClass3 = groupEncoding?Identifier.class:null;
                           out.writeMessage(506, groupEncoding, currentClass3, currentClass2);
                        }
                     }

                     if(this.estimationRoute != null) {
                        Class<Route> currentClass4 = groupEncoding?Route.class:null;
                        out.writeMessage(507, groupEncoding, currentClass4, this.estimationRoute);
                     }

                     // One variable is reused for the class argument of the document, estimation
                     // and merchant fields; each assignment picks the class or null by
                     // groupEncoding.
                     Class currentClass5;
                     if(this.companyDocuments != null) {
                        Iterator<Document> documentIterator = this.companyDocuments.iterator();

                        while(documentIterator.hasNext()) {
                           Document currentClass6 = documentIterator.next();
                           currentClass5 = groupEncoding?Document.class:null;
                           out.writeMessage(508, groupEncoding, currentClass5, currentClass6);
                        }
                     }

                     if(this.estimation != null) {
                        currentClass5 = groupEncoding?Estimation.class:null;
                        out.writeMessage(509, groupEncoding, currentClass5, this.estimation);
                     }

                     if(this.merchantId != null) {
                        currentClass5 = groupEncoding?Identifier.class:null;
                        out.writeMessage(510, groupEncoding, currentClass5, this.merchantId);
                     }

                     // Only true is written, so a false value and an absent tag both read back as
                     // false.
                     if(this.pinned) {
                        out.writeBoolean(511, this.pinned);
                     }

                     if(this.paymentMethods != null) {
                        Iterator<PaymentMethodMessage> methodIterator = this.paymentMethods.iterator();

                        while(methodIterator.hasNext()) {
                           PaymentMethodMessage currentClass7 = methodIterator.next();
                           // Every element is written with null as the class argument, whatever
                           // groupEncoding is.
                           out.writeMessage(512, groupEncoding, null, currentClass7);
                        }
                     }

                     if(this.priceMultiplier != 0.D) {
                        out.writeDouble(513, this.priceMultiplier);
                     }

                  }
               }
            }
         }
      }
   }

   @Override
   public int getId() {
      return 277;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) throws IOException {
      // Tags 504 and 505 are not among these cases, so like any unlisted tag they reach
      // Tariff.readField.
      switch(fieldNumber) {
         case 500:
            this.companyId = (Identifier)in.readMessage(field);
            return true;
         case 501:
            this.companyName = in.readString();
            return true;
         case 502:
            this.currency = Currency.fromCode(in.readInt());
            return true;
         case 503:
            this.measurement = UnitSystem.fromCode(in.readInt());
            return true;
         case 506:
            // Repeated tags append rather than replace, so the list keeps the order in which
            // elements arrived.
            if(this.paymentGatewayIds == null) {
               this.paymentGatewayIds = new ArrayList();
            }

            this.paymentGatewayIds.add((Identifier)in.readMessage(field));
            return true;
         case 507:
            this.estimationRoute = (Route)in.readMessage(field);
            return true;
         case 508:
            if(this.companyDocuments == null) {
               this.companyDocuments = new ArrayList();
            }

            this.companyDocuments.add((Document)in.readMessage(field));
            return true;
         case 509:
            this.estimation = (Estimation)in.readMessage(field);
            return true;
         case 510:
            this.merchantId = (Identifier)in.readMessage(field);
            return true;
         case 511:
            this.pinned = in.readBoolean();
            return true;
         case 512:
            if(this.paymentMethods == null) {
               this.paymentMethods = new ArrayList();
            }

            this.paymentMethods.add((PaymentMethodMessage)in.readMessage(field));
            return true;
         case 513:
            this.priceMultiplier = in.readDouble();
            return true;
         default:
            return super.readField(in, field, fieldNumber);
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      // A target class other than this one is passed to Tariff.writeTo instead of being rejected,
      // since this class extends Tariff.
      if(messageClass != null && !messageClass.equals(ExtendedTariff.class)) {
         super.writeTo(out, groupEncoding, messageClass);
      } else {
         out.writeTypeId(1, 277);
         this.writeFields(out, groupEncoding, messageClass);
      }

   }

   @Override
   public boolean isInitialized() {
      // Mirrors the four required checks in writeFields, plus whatever the parent requires.
      return super.isInitialized() && this.companyId != null && this.companyName != null && this.currency != null && this.measurement != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("ExtendedTariff{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         // Parent fields are appended first, then a separator and this class's fields in tag
         // order, with starred labels on the four required ones.
         super.appendFields(sb, ff);
         DebugStringHelper helper = DebugStringHelper.appendSeparator(sb, ", ", sb, ff);
         helper.addMessage(500, "companyId*", this.companyId);
         helper.addText(501, "companyName*", this.companyName);
         helper.addValue(this.currency, 502, "currency*");
         helper.addValue(this.measurement, 503, "measurement*");
         helper.addRepeated(506, "paymentGatewayIds", this.paymentGatewayIds);
         helper.addMessage(507, "estimationRoute", this.estimationRoute);
         helper.addRepeated(508, "companyDocuments", this.companyDocuments);
         helper.addMessage(509, "estimation", this.estimation);
         helper.addMessage(510, "merchantId", this.merchantId);
         helper.addValue(this.pinned, 511, "pinned");
         helper.addRepeated(512, "paymentMethods", this.paymentMethods);
         helper.addValue(this.priceMultiplier, 513, "priceMultiplier");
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
