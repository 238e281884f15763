/*
 * Holds the full description of an order as message 221: waypoints, payment, tariff and pricing
 * data, timing, documents and free text. readField maps each numbered field onto one member and
 * appends to lazily created lists for repeated fields. writeTo emits the same fields in ascending
 * number order and skips nulls, zeros and false. No field is required, so isInitialized always
 * returns true, and an instance left at its defaults encodes to just the message id. appendFields
 * renders every wire field through DebugStringHelper for toString.
 */
package app.messages;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import app.api.Distance;
import app.api.Document;
import app.api.Identifier;
import app.api.Money;
import app.api.Partner;
import app.api.RouteSegment;
import app.api.TripRoute;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

public final class OrderDetails implements Message {
   /**
    * Each list field stays null until its first element is read, and each repeated occurrence of
    * its field number appends one entry in arrival order.
    */
   public ArrayList<Identifier> paymentGatewayIds;
   /**
    * The id the client's shared position is reported under (the trip screen follows it); no field
    * of this message carries it, so it stays null unless the app sets it.
    */
   public String trackingId;
   public ArrayList<Partner> paymentMethodTypes;
   public ArrayList<TripRoute> tripRoutes;
   /**
    * Written only when true, so false and absent cannot be told apart after a round trip.
    */
   public boolean prepaid;
   public String timezoneId;
   public String externalOrderInfo;
   /**
    * Field 19 is converted with ServiceSpace.fromCode on read and written back as its code.
    */
   public ServiceSpace serviceSpace;
   /**
    * Like pickupTime, written only when nonzero, so an offset of 0 is never encoded and reads back
    * as the default 0.
    */
   public long timezoneOffset;
   public String orderExtraDetails;
   public ArrayList<Document> documents;
   public ArrayList<RouteSegment> waypoints;
   public VehicleType vehicleType;
   /**
    * couponId, tariffId and includeCompanyId are single nested identifiers on fields 14, 21 and
    * 24, and each is written only when non-null.
    */
   public Identifier couponId;
   public CustomIntegration customIntegration;
   /**
    * Field 35 holds one identifier per occurrence and is kept separate from the single tariffId on
    * field 21.
    */
   public ArrayList<Identifier> availableTariffIds;
   public Identifier includeCompanyId;
   public int passengersNumber;
   public SpecialTripPrice specialTripPrice;
   public long pickupTime;
   /**
    * Compared with 0.0 before writing; since -0.0 == 0.0 in Java, negative zero is skipped as
    * well.
    */
   public double tips;
   public Distance obsoleteTripEstimation;
   public String customTariffName;
   /**
    * merchantIds, companyIds and paymentGatewayIds are all identifier lists built the same way, on
    * fields 34, 4 and 11.
    */
   public ArrayList<Identifier> merchantIds;
   public TariffType tariffType;
   public ArrayList<PaymentMethodMessage> paymentMethods;
   /**
    * Opaque bytes from field 39; writeTo emits them whenever the array is non-null, even when it
    * is empty.
    */
   public byte[] paymentRequestData;
   public ArrayList<Identifier> companyIds;
   public Money bonusAmount;
   public boolean checkDocuments;
   public ArrayList<OrderOption> options;
   /**
    * Free text from field 3; null means absent, while an empty string that is read in is kept and
    * written back.
    */
   public String notes;
   public Identifier tariffId;
   public String premise;
   public SpecialTripDiscount specialTripDiscount;
   /**
    * A string on field 25, separate from the tripRoutes list on field 30; the two are read and
    * written independently.
    */
   public String obsoleteTripRoute;
   /**
    * Read from field 43 and written last, after field 42, only when nonzero.
    */
   public double waitingPrice;

   /**
    * Returns 0 both when no waypoint field was read and when the list is empty.
    */
   public final int getWaypointCount() {
      return this.waypoints == null ? 0 : this.waypoints.size();
   }

   /** The bonus the customer adds for the driver (bonusAmount), as the offer bubble reads it. */
   public final Money getCost() {
      return this.bonusAmount;
   }

   /**
    * Each call handles one decoded field. A scalar or single nested field replaces the current
    * value, so the last occurrence wins, while a list field appends.
    */
   @Override
   public final boolean readField(Reader reader, FieldDescriptor descriptor, int field) throws IOException {
      switch(field) {
      case 2:
         // The list is created on the first waypoint, so an order without field 2 keeps waypoints
         // null.
         if (this.waypoints == null) {
            this.waypoints = new ArrayList<>();
         }

         this.waypoints.add((RouteSegment) reader.readMessage(descriptor));
         return true;
      case 3:
         this.notes = reader.readString();
         return true;
      case 4:
         if (this.companyIds == null) {
            this.companyIds = new ArrayList();
         }

         this.companyIds.add((Identifier) reader.readMessage(descriptor));
         return true;
      case 5:
         if (this.options == null) {
            this.options = new ArrayList();
         }

         // Field 5 carries an integer code per option, and each occurrence adds one OrderOption
         // converted by fromCode.
         this.options.add(OrderOption.fromCode(reader.readInt()));
         return true;
      case 6:
         this.passengersNumber = reader.readInt();
         return true;
      case 43:
          this.waitingPrice = reader.readDouble();
          return true;
      // Field numbers 7, 12, 18, 22 and 28 have no member, so they are reported as unhandled
      // together with every unknown number.
      case 7:
      case 12:
      case 18:
      case 22:
      case 28:
      default:
         return false;
      case 8:
         this.externalOrderInfo = reader.readString();
         return true;
      case 9:
         // Read as a long and written with writeInt64, the same width used for timezoneOffset.
         this.pickupTime = reader.readLong();
         return true;
      case 10:
         if (this.paymentMethodTypes == null) {
            this.paymentMethodTypes = new ArrayList();
         }

         // Each occurrence of field 10 becomes one Partner through fromValue.
         this.paymentMethodTypes.add(Partner.fromValue(reader.readInt()));
         return true;
      case 11:
         if (this.paymentGatewayIds == null) {
            this.paymentGatewayIds = new ArrayList();
         }

         this.paymentGatewayIds.add((Identifier) reader.readMessage(descriptor));
         return true;
      case 13:
         this.timezoneOffset = reader.readLong();
         return true;
      case 14:
         this.couponId = (Identifier) reader.readMessage(descriptor);
         return true;
      case 15:
         // vehicleType and tariffType hold one enum value each; a later occurrence of the same
         // field overwrites an earlier one.
         this.vehicleType = VehicleType.fromValue(reader.readInt());
         return true;
      case 16:
         this.tariffType = TariffType.fromCode(reader.readInt());
         return true;
      case 17:
         this.obsoleteTripEstimation = (Distance) reader.readMessage(descriptor);
         return true;
      case 19:
         this.serviceSpace = ServiceSpace.fromCode(reader.readInt());
         return true;
      case 20:
         // A false read from the input sets prepaid to false, which writeTo then omits.
         this.prepaid = reader.readBool();
         return true;
      case 21:
         this.tariffId = (Identifier) reader.readMessage(descriptor);
         return true;
      case 23:
         this.specialTripPrice = (SpecialTripPrice) reader.readMessage(descriptor);
         return true;
      case 24:
         this.includeCompanyId = (Identifier) reader.readMessage(descriptor);
         return true;
      case 25:
         this.obsoleteTripRoute = reader.readString();
         return true;
      case 26:
         this.customTariffName = reader.readString();
         return true;
      case 27:
         this.tips = reader.readDouble();
         return true;
      case 29:
         this.specialTripDiscount = (SpecialTripDiscount) reader.readMessage(descriptor);
         return true;
      case 30:
         if (this.tripRoutes == null) {
            this.tripRoutes = new ArrayList();
         }

         this.tripRoutes.add((TripRoute) reader.readMessage(descriptor));
         return true;
      case 31:
         if (this.documents == null) {
            this.documents = new ArrayList();
         }

         this.documents.add((Document) reader.readMessage(descriptor));
         return true;
      case 32:
         this.checkDocuments = reader.readBool();
         return true;
      case 33:
         this.orderExtraDetails = reader.readString();
         return true;
      case 34:
         if (this.merchantIds == null) {
            this.merchantIds = new ArrayList();
         }

         this.merchantIds.add((Identifier) reader.readMessage(descriptor));
         return true;
      case 35:
         if (this.availableTariffIds == null) {
            this.availableTariffIds = new ArrayList();
         }

         this.availableTariffIds.add((Identifier) reader.readMessage(descriptor));
         return true;
      case 36:
         this.timezoneId = reader.readString();
         return true;
      case 37:
         if (this.paymentMethods == null) {
            this.paymentMethods = new ArrayList();
         }

         this.paymentMethods.add((PaymentMethodMessage) reader.readMessage(descriptor));
         return true;
      case 38:
         this.customIntegration = (CustomIntegration) reader.readMessage(descriptor);
         return true;
      case 39:
         this.paymentRequestData = reader.readBytes();
         return true;
      case 40:
         this.premise = reader.readString();
         return true;
      // Field 41 has its own case but still returns false, so it is handled like an unknown
      // number.
      case 41:
         return false;
      case 42:
         this.bonusAmount = (Money) reader.readMessage(descriptor);
         return true;
      }
   }

   /**
    * Every member is optional, so a freshly constructed instance already counts as initialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   public OrderDetails() {
   }

   @Override
   public final int getId() {
      return 221;
   }

   @Override
   public final void writeTo(EncoderAdapter encoder, boolean typed, Class type) throws IOException {
      // Any target type other than OrderDetails is rejected before anything is written.
      if (type != null && !type.equals(OrderDetails.class)) {
         throw new RuntimeException(TextJoiner.concat(String.valueOf(OrderDetails.class), " does not extends ", String.valueOf(type)));
      } else {
         // The message id 221 is written first, ahead of every field.
         encoder.writeUInt32(1, 221);
         // Here type is null or OrderDetails, so the field writes below always run.
         if ((type != null && type.equals(OrderDetails.class) ? null : type) == null) {
            // Repeated fields are written as one entry per list element, all under the same field
            // number and in list order.
            if (this.waypoints != null) {
               for(RouteSegment segment : this.waypoints) {
                  encoder.writeGroup(2, typed, typed ? RouteSegment.class : null, segment);
               }
            }

            // Strings are written whenever they are non-null, empty ones included.
            if (this.notes != null) {
               encoder.writeString(3, this.notes);
            }

            if (this.companyIds != null) {
               for(Identifier companyId : this.companyIds) {
                  encoder.writeGroup(4, typed, typed ? Identifier.class : null, companyId);
               }
            }

            if (this.options != null) {
               for(OrderOption option : this.options) {
                  // Null entries in options are skipped rather than written, so the encoded count
                  // can be smaller than the list size; paymentMethodTypes below does the same.
                  if (option != null) {
                     encoder.writeInt32(5, option.code);
                  }
               }
            }

            // Zero passengers is not written, and readField leaves passengersNumber at 0 when
            // field 6 is absent, so 0 round-trips either way.
            if (this.passengersNumber != 0) {
               encoder.writeUInt32(6, this.passengersNumber);
            }

            if (this.externalOrderInfo != null) {
               encoder.writeString(8, this.externalOrderInfo);
            }

            // A pickupTime of 0 is neither written nor distinguishable from an absent field after
            // reading.
            if (this.pickupTime != 0L) {
               encoder.writeInt64(9, this.pickupTime);
            }

            if (this.paymentMethodTypes != null) {
               for(Partner methodType : this.paymentMethodTypes) {
                  if (methodType != null) {
                     encoder.writeInt32(10, methodType.value);
                  }
               }
            }

            if (this.paymentGatewayIds != null) {
               for(Identifier gatewayId : this.paymentGatewayIds) {
                  encoder.writeGroup(11, typed, typed ? Identifier.class : null, gatewayId);
               }
            }

            if (this.timezoneOffset != 0L) {
               encoder.writeInt64(13, this.timezoneOffset);
            }

            if (this.couponId != null) {
               encoder.writeGroup(14, typed, typed ? Identifier.class : null, this.couponId);
            }

            // Enum members are encoded by their numeric value or code, and a null enum leaves the
            // field out.
            if (this.vehicleType != null) {
               encoder.writeInt32(15, this.vehicleType.value);
            }

            if (this.tariffType != null) {
               encoder.writeInt32(16, this.tariffType.code);
            }

            if (this.obsoleteTripEstimation != null) {
               encoder.writeGroup(17, typed, typed ? Distance.class : null, this.obsoleteTripEstimation);
            }

            if (this.serviceSpace != null) {
               encoder.writeInt32(19, this.serviceSpace.code);
            }

            if (this.prepaid) {
               encoder.writeBool(20, this.prepaid);
            }

            if (this.tariffId != null) {
               encoder.writeGroup(21, typed, typed ? Identifier.class : null, this.tariffId);
            }

            if (this.specialTripPrice != null) {
               encoder.writeGroup(23, typed, typed ? SpecialTripPrice.class : null, this.specialTripPrice);
            }

            if (this.includeCompanyId != null) {
               encoder.writeGroup(24, typed, typed ? Identifier.class : null, this.includeCompanyId);
            }

            if (this.obsoleteTripRoute != null) {
               encoder.writeString(25, this.obsoleteTripRoute);
            }

            if (this.customTariffName != null) {
               encoder.writeString(26, this.customTariffName);
            }

            if (this.tips != 0.0D) {
               encoder.writeDouble(27, this.tips);
            }

            if (this.specialTripDiscount != null) {
               encoder.writeGroup(29, typed, typed ? SpecialTripDiscount.class : null, this.specialTripDiscount);
            }

            // tripRoutes on field 30 and documents on field 31 are repeated nested messages
            // written element by element.
            if (this.tripRoutes != null) {
               for(TripRoute route : this.tripRoutes) {
                  encoder.writeGroup(30, typed, typed ? TripRoute.class : null, route);
               }
            }

            if (this.documents != null) {
               for(Document document : this.documents) {
                  encoder.writeGroup(31, typed, typed ? Document.class : null, document);
               }
            }

            // Like prepaid, false is the default and is not encoded.
            if (this.checkDocuments) {
               encoder.writeBool(32, this.checkDocuments);
            }

            if (this.orderExtraDetails != null) {
               encoder.writeString(33, this.orderExtraDetails);
            }

            if (this.merchantIds != null) {
               for(Identifier merchantId : this.merchantIds) {
                  encoder.writeGroup(34, typed, typed ? Identifier.class : null, merchantId);
               }
            }

            if (this.availableTariffIds != null) {
               for(Identifier tariffId : this.availableTariffIds) {
                  encoder.writeGroup(35, typed, typed ? Identifier.class : null, tariffId);
               }
            }

            if (this.timezoneId != null) {
               encoder.writeString(36, this.timezoneId);
            }

            if (this.paymentMethods != null) {
               for(PaymentMethodMessage paymentMethod : this.paymentMethods) {
                  encoder.writeGroup(37, typed, null, paymentMethod);
               }
            }

            if (this.customIntegration != null) {
               encoder.writeGroup(38, typed, typed ? CustomIntegration.class : null, this.customIntegration);
            }

            if (this.paymentRequestData != null) {
               encoder.writeBytes(39, this.paymentRequestData);
            }

            if (this.premise != null) {
               encoder.writeString(40, this.premise);
            }

            // Field 42 holds the bonus amount that getCost returns.
            if (this.bonusAmount != null) {
               encoder.writeGroup(42, typed, typed ? Money.class : null, this.bonusAmount);
            }
         }
      }
       // Reached only after the type check has passed, so waitingPrice comes after every other
       // field; 0.0 and -0.0 are left out.
       if (waitingPrice != 0) {
           encoder.writeDouble(43, waitingPrice);
       }
   }

   @Override
   public final void appendFields(MessageBuilder builder, FieldFilter filter) {
      // The rendering lists fields in field-number order, and none carries *, since no field is
      // required.
      builder.appendText("OrderDetails{");
      if (filter.isCollapsed()) {
         builder.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
         // List fields go through appendMessageList or appendEnumList, single nested messages
         // through appendMessage, strings through appendString, and other values through
         // appendValue.
         helper.appendMessageList(2, "waypoints", this.waypoints);
         helper.appendString(3, "notes", this.notes);
         helper.appendMessageList(4, "companyIds", this.companyIds);
         helper.appendEnumList(5, "options", this.options);
         helper.appendValue(this.passengersNumber, 6, "passengersNumber");
         helper.appendString(8, "externalOrderInfo", this.externalOrderInfo);
         helper.appendValue(this.pickupTime, 9, "pickupTime");
         helper.appendEnumList(10, "paymentMethodTypes", this.paymentMethodTypes);
         helper.appendMessageList(11, "paymentGatewayIds", this.paymentGatewayIds);
         helper.appendValue(this.timezoneOffset, 13, "timezoneOffset");
         helper.appendMessage(14, "couponId", this.couponId);
         helper.appendValue(this.vehicleType, 15, "vehicleType");
         helper.appendValue(this.tariffType, 16, "tariffType");
         helper.appendMessage(17, "obsoleteTripEstimation", this.obsoleteTripEstimation);
         helper.appendValue(this.serviceSpace, 19, "serviceSpace");
         helper.appendValue(this.prepaid, 20, "prepaid");
         helper.appendMessage(21, "tariffId", this.tariffId);
         helper.appendMessage(23, "specialTripPrice", this.specialTripPrice);
         helper.appendMessage(24, "includeCompanyId", this.includeCompanyId);
         helper.appendString(25, "obsoleteTripRoute", this.obsoleteTripRoute);
         helper.appendString(26, "customTariffName", this.customTariffName);
         helper.appendValue(this.tips, 27, "tips");
         helper.appendMessage(29, "specialTripDiscount", this.specialTripDiscount);
         helper.appendMessageList(30, "tripRoutes", this.tripRoutes);
         helper.appendMessageList(31, "documents", this.documents);
         helper.appendValue(this.checkDocuments, 32, "checkDocuments");
         helper.appendString(33, "orderExtraDetails", this.orderExtraDetails);
         helper.appendMessageList(34, "merchantIds", this.merchantIds);
         helper.appendMessageList(35, "availableTariffIds", this.availableTariffIds);
         helper.appendString(36, "timezoneId", this.timezoneId);
         helper.appendMessageList(37, "paymentMethods", this.paymentMethods);
         helper.appendMessage(38, "customIntegration", this.customIntegration);
         helper.appendValue(this.paymentRequestData, 39, "paymentRequestData");
         helper.appendString(40, "premise", this.premise);
         helper.appendMessage(42, "bonusAmount", this.bonusAmount);
         helper.appendScalar(waitingPrice, 43, "waitingPrice");
         builder.appendText("}");
      }
   }

   @Override
   public final String toString() {
      MessageBuilder builder = new MessageBuilder();
      // Built with FieldFilter.DEFAULT; with a collapsed filter, appendFields would print only
      // OrderDetails{..}.
      this.appendFields(builder, FieldFilter.DEFAULT);
      return builder.toString();
   }
}
