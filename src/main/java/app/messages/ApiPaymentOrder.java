/*
 * Payment order message that maps fifteen members to numbered wire fields and back. writeTo writes
 * the message id 1124 as field 1 and calls writeFields. writeFields checks each required field in
 * turn and writes the optional ones only when set. readField fills the member for a given field
 * index and appends to errors for each repeated entry. isInitialized repeats the required-field
 * checks without throwing, and appendFields renders the same fields for toString, marking required
 * ones with an asterisk.
 */
package app.messages;

import app.api.Identifier;
import app.api.PaymentStatus;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.util.TextJoiner;
import text.MessageBuilder;

public class ApiPaymentOrder implements Message {
   public Identifier paymentOrderId;
   public Identifier referenceId;
   public PaymentStatus paymentOrderStatus;
   public Identifier authorProfileId;
   public Identifier payerProfileId;
   public PaymentMethodType methodType;
   /**
    * Boxed, so an unset request time can be told apart from zero. Both writeFields and
    * isInitialized treat null as missing.
    */
   public Long requestedAt;
   /**
    * Primitive, so zero doubles as "not set". A zero value is never written, and a decoded order
    * without field 8 keeps 0.
    */
   public long completedAt;
   public Identifier paymentAccountId;
   public ApiMoney money;
   public ApiMoney authorizationMoney;
   /**
    * Repeated field 13. Each element is written as its own group, and readField appends one
    * element per occurrence. Null and empty lists both produce no field 13.
    */
   public ArrayList<PaymentError> errors;
   public ApiMoney appliedTransactionalFee;
   public ApiTransactionalFee transactionalFee;
   /**
    * Raw bytes carried in field 100, outside the 1 to 15 range used by every other member.
    */
   public byte[] responseData;

   public void writeFields(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // Asking for exactly this class counts as no restriction. Any other non-null type skips the
      // block below, so nothing is written.
      if (msgType != null && msgType.equals(ApiPaymentOrder.class)) {
         msgType = null;
      }

      // Fields are only written when no other type was requested.
      if (msgType == null) {
         Identifier paymentOrderId = this.paymentOrderId;
         if (paymentOrderId == null) {
            // The first missing required field aborts encoding. Fields written before it have
            // already been passed to enc, so the output stops partway rather than being empty.
            throw new RequiredFieldException("ApiPaymentOrder", "paymentOrderId");
         }

         // Nested messages go out as groups. The expected class is passed to enc only when
         // isScoped is set, and every group below repeats this pattern.
         enc.writeGroup(1, isScoped, isScoped ? Identifier.class : null, paymentOrderId);
         Identifier referenceId = this.referenceId;
         if (referenceId == null) {
            throw new RequiredFieldException("ApiPaymentOrder", "referenceId");
         }

         enc.writeGroup(2, isScoped, isScoped ? Identifier.class : null, referenceId);
         PaymentStatus paymentOrderStatus = this.paymentOrderStatus;
         if (paymentOrderStatus == null) {
            throw new RequiredFieldException("ApiPaymentOrder", "paymentOrderStatus");
         }

         // The status goes on the wire as its numeric value. readField maps only certain numbers
         // back to a constant.
         enc.writeInt32(3, paymentOrderStatus.value);
         Identifier authorProfileId = this.authorProfileId;
         if (authorProfileId == null) {
            throw new RequiredFieldException("ApiPaymentOrder", "authorProfileId");
         }

         enc.writeGroup(4, isScoped, isScoped ? Identifier.class : null, authorProfileId);
         Identifier payerProfileId = this.payerProfileId;
         if (payerProfileId == null) {
            throw new RequiredFieldException("ApiPaymentOrder", "payerProfileId");
         }

         enc.writeGroup(5, isScoped, isScoped ? Identifier.class : null, payerProfileId);
         PaymentMethodType methodType = this.methodType;
         if (methodType == null) {
            throw new RequiredFieldException("ApiPaymentOrder", "methodType");
         }

         enc.writeInt32(6, methodType.code);
         Long requestedAt = this.requestedAt;
         if (requestedAt == null) {
            throw new RequiredFieldException("ApiPaymentOrder", "requestedAt");
         }

         // Unboxed here; the null check above keeps this from throwing NullPointerException.
         enc.writeInt64(7, requestedAt);
         long completedAt = this.completedAt;
         // Example: completedAt = 0 writes nothing for field 8, while 1700 writes an int64 of
         // 1700.
         if (completedAt != 0L) {
            enc.writeInt64(8, completedAt);
         }

         Identifier paymentAccountId = this.paymentAccountId;
         if (paymentAccountId != null) {
            enc.writeGroup(9, isScoped, isScoped ? Identifier.class : null, paymentAccountId);
         }

         ApiMoney money = this.money;
         if (money != null) {
            enc.writeGroup(10, isScoped, isScoped ? ApiMoney.class : null, money);
         }

         ApiMoney authorizationMoney = this.authorizationMoney;
         if (authorizationMoney != null) {
            enc.writeGroup(11, isScoped, isScoped ? ApiMoney.class : null, authorizationMoney);
         }

         ArrayList<PaymentError> errors = this.errors;
         if (errors != null) {
            Iterator<PaymentError> iterator = errors.iterator();

            // Elements are written in list order, and readField appends them in the order they
            // arrive.
            while(iterator.hasNext()) {
               PaymentError error = iterator.next();
               enc.writeGroup(13, isScoped, isScoped ? PaymentError.class : null, error);
            }
         }

         ApiMoney appliedTransactionalFee = this.appliedTransactionalFee;
         if (appliedTransactionalFee != null) {
            enc.writeGroup(14, isScoped, isScoped ? ApiMoney.class : null, appliedTransactionalFee);
         }

         ApiTransactionalFee transactionalFee = this.transactionalFee;
         if (transactionalFee != null) {
            enc.writeGroup(15, isScoped, isScoped ? ApiTransactionalFee.class : null, transactionalFee);
         }

         byte[] responseData = this.responseData;
         if (responseData != null) {
            enc.writeBytes(100, responseData);
         }
      }
   }

   @Override
   public int getId() {
      return 1124;
   }

   @Override
   public boolean readField(Reader reader, FieldDescriptor field, int index) throws IOException {
      // Returns false for any index it does not recognize, 12 included.
      PaymentStatus status;
      switch (index) {
         case 1:
            this.paymentOrderId = (Identifier)reader.readMessage(field);
            return true;
         case 2:
            this.referenceId = (Identifier)reader.readMessage(field);
            return true;
         case 3:
            // Only codes 1 to 3 and 10 to 15 map to a status. Codes 4 to 9 and any other number
            // leave paymentOrderStatus null, which makes isInitialized return false and
            // writeFields throw. Example: reading 11 gives AUTHORIZED, while reading 7 gives null.
            switch (reader.readInt32()) {
               case 1:
                  status = PaymentStatus.PAID;
                  break;
               case 2:
                  status = PaymentStatus.PROCESSING;
                  break;
               case 3:
                  status = PaymentStatus.REJECTED;
                  break;
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               default:
                  status = null;
                  break;
               case 10:
                  status = PaymentStatus.OBSOLETE_NO_FUNDS;
                  break;
               case 11:
                  status = PaymentStatus.AUTHORIZED;
                  break;
               case 12:
                  status = PaymentStatus.AUTHORIZED_VOIDED;
                  break;
               case 13:
                  status = PaymentStatus.REFUNDED;
                  break;
               case 14:
                  status = PaymentStatus.PROCESSING_3DS;
                  break;
               case 15:
                  status = PaymentStatus.VALIDATING_3DS;
            }

            this.paymentOrderStatus = status;
            return true;
         case 4:
            this.authorProfileId = (Identifier)reader.readMessage(field);
            return true;
         case 5:
            this.payerProfileId = (Identifier)reader.readMessage(field);
            return true;
         case 6:
            this.methodType = PaymentMethodType.fromCode(reader.readInt32());
            return true;
         case 7:
            this.requestedAt = reader.readInt64();
            return true;
         case 8:
            this.completedAt = reader.readInt64();
            return true;
         case 9:
            this.paymentAccountId = (Identifier)reader.readMessage(field);
            return true;
         case 10:
            this.money = (ApiMoney)reader.readMessage(field);
            return true;
         case 11:
            this.authorizationMoney = (ApiMoney)reader.readMessage(field);
            return true;
         // Index 12 has no member and shares the default path. That path checks the remaining
         // indexes 13 to 15 in a nested switch, and anything else, 12 included, returns false.
         case 12:
         default:
            switch (index) {
               case 13:
                  if (this.errors == null) {
                     this.errors = new ArrayList<>();
                  }

                  // Each field-13 occurrence adds one PaymentError. The list is created lazily, so
                  // a message without errors keeps errors null.
                  this.errors.add((PaymentError)reader.readMessage(field));
                  return true;
               case 14:
                  this.appliedTransactionalFee = (ApiMoney)reader.readMessage(field);
                  return true;
               case 15:
                  this.transactionalFee = (ApiTransactionalFee)reader.readMessage(field);
                  return true;
               default:
                  return false;
            }
         // Field 100 reaches this label directly, because Java matches case labels regardless of
         // their position after default.
         case 100:
            this.responseData = reader.readBytes();
            return true;
      }
   }

   @Override
   public void writeTo(EncoderAdapter enc, boolean isScoped, Class<?> msgType) throws IOException {
      // No parent message type is used here, so a request to encode as any other class is rejected
      // with a RuntimeException rather than delegated.
      if (msgType != null && !msgType.equals(ApiPaymentOrder.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(this.getClass()), " does not extends ", String.valueOf(msgType)));
      } else {
         // The id 1124 is written before any field, and writeFields then adds the body.
         enc.writeUInt32(1, 1124);
         this.writeFields(enc, isScoped, msgType);
      }
   }

   @Override
   public boolean isInitialized() {
      // Checks the same seven required fields that writeFields enforces, in the same order, but
      // returns false instead of throwing.
      if (this.paymentOrderId == null) {
         return false;
      } else if (this.referenceId == null) {
         return false;
      } else if (this.paymentOrderStatus == null) {
         return false;
      } else if (this.authorProfileId == null) {
         return false;
      } else if (this.payerProfileId == null) {
         return false;
      } else if (this.methodType == null) {
         return false;
      } else {
         Long requestedAt = this.requestedAt;
         return requestedAt != null;
      }
   }

   @Override
   public void appendFields(MessageBuilder b, FieldFilter ff) {
      b.appendText("ApiPaymentOrder{");
      if (ff.isEmpty()) {
         b.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, b, ff);
         helper.appendObject(1, "paymentOrderId*", this.paymentOrderId);
         helper.appendObject(2, "referenceId*", this.referenceId);
         // Required fields carry an asterisk in the debug text. Index 12 is skipped, matching
         // readField.
         helper.appendScalar(this.paymentOrderStatus, 3, "paymentOrderStatus*");
         helper.appendObject(4, "authorProfileId*", this.authorProfileId);
         helper.appendObject(5, "payerProfileId*", this.payerProfileId);
         helper.appendScalar(this.methodType, 6, "methodType*");
         helper.appendScalar(this.requestedAt, 7, "requestedAt*");
         helper.appendScalar(this.completedAt, 8, "completedAt");
         helper.appendObject(9, "paymentAccountId", this.paymentAccountId);
         helper.appendObject(10, "money", this.money);
         helper.appendObject(11, "authorizationMoney", this.authorizationMoney);
         helper.appendList(13, "errors", this.errors);
         helper.appendObject(14, "appliedTransactionalFee", this.appliedTransactionalFee);
         helper.appendObject(15, "transactionalFee", this.transactionalFee);
         helper.appendScalar(this.responseData, 100, "responseData");
         b.appendText("}");
      }
   }

   @Override
   public String toString() {
      MessageBuilder b = new MessageBuilder();
      this.appendFields(b, FieldFilter.DEFAULT);
      return b.toString();
   }
}
