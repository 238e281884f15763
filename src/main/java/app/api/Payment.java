/*
 * Describes one payment under type id 161: identifiers for the payment, reference, author, payer,
 * card and corporate account, amounts, status, timestamps, errors, raw request and response bytes,
 * and a partner. readField dispatches on the field number and stores one value per call, appending
 * for the repeated errors field. writeTo emits the type id and then the fields in ascending number
 * order, throwing for any of seven required fields left null. isInitialized checks the same seven
 * fields, and appendFields prints every field, marking the required ones with an asterisk.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.messages.ApiTransactionalFee;
import app.messages.PaymentError;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class Payment
implements Message {
    public Money appliedTransactionalFee;
    public Identifier authorProfileId;
    public Money authorizationMoney;
    /**
     * Primitive, so zero doubles as unset: writeTo omits it when 0, and a payment read without
     * field 18 keeps 0.
     */
    public long authorizedAt;
    public Identifier cardId;
    /**
     * Same zero-means-absent rule as authorizedAt, for field 12.
     */
    public long completedAt;
    public Identifier corporateAccountId;
    /**
     * Repeated field 15; null until the first error is read, with errors kept in wire order.
     */
    public ArrayList errors;
    public Money money;
    public byte[] requestData;
    public byte[] responseData;
    public Identifier payerProfileId;
    public String payment3dsUrl;
    public Identifier paymentId;
    public PaymentStatus paymentStatus;
    public Partner method;
    public Identifier referenceId;
    /**
     * Boxed, unlike the other timestamps, so that null can mean missing; writeTo requires it.
     */
    public Long requestedAt;
    public ApiTransactionalFee transactionalFee;
    /** Who takes the payment (cash, the car's terminal, a third party). */
    public Partner partner;

    @Override
    public final int getId() {
        return 161;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) throws IOException {
        // Field numbers not handled below, such as 3, 4 or 7, return false so the caller can deal
        // with them.
        switch (n2) {
            case 1:
                this.paymentId = (Identifier) reader.readMessage(fieldDescriptor);
                return true;
            case 2:
                this.referenceId = (Identifier) reader.readMessage(fieldDescriptor);
                return true;
            case 5:
                // Read with readInt and mapped through Partner.fromValue; field 61 maps through
                // the same method but reads with readEnum.
                this.method = Partner.fromValue(reader.readInt());
                return true;
            case 6:
                this.money = (Money) reader.readMessage(fieldDescriptor);
                return true;
            case 8:
                this.authorProfileId = (Identifier) reader.readMessage(fieldDescriptor);
                return true;
            case 9:
                this.cardId = (Identifier) reader.readMessage(fieldDescriptor);
                return true;
            case 10: {
                PaymentStatus status;
                // Wire values map to statuses by explicit number, with a gap between 3 and 10; for
                // example 14 gives PROCESSING_3DS while 4 gives null.
                switch (reader.readInt()) {
                    case 1:
                        status = PaymentStatus.PAID;
                        break;
                    case 2:
                        status = PaymentStatus.PROCESSING;
                        break;
                    case 3:
                        status = PaymentStatus.REJECTED;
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
                        break;
                    default:
                        // A null status makes isInitialized false and makes writeTo throw
                        // RequiredFieldException for paymentStatus, so an unrecognised status read
                        // from the wire cannot be written back.
                        status = null;
                        break;
                }
                this.paymentStatus = status;
                return true;
            }
            case 11:
                this.requestedAt = reader.readLong();
                return true;
            case 12:
                this.completedAt = reader.readLong();
                return true;
            case 13:
                this.payerProfileId = (Identifier) reader.readMessage(fieldDescriptor);
                return true;
            case 15:
                // The list is created on the first error, so a payment with no errors keeps null.
                if (this.errors == null) {
                    this.errors = new ArrayList();
                }
                this.errors.add((PaymentError) reader.readMessage(fieldDescriptor));
                return true;
            case 17:
                this.authorizationMoney = (Money) reader.readMessage(fieldDescriptor);
                return true;
            case 18:
                this.authorizedAt = reader.readLong();
                return true;
            case 19:
                this.payment3dsUrl = reader.readString();
                return true;
            case 20:
                this.appliedTransactionalFee = (Money) reader.readMessage(fieldDescriptor);
                return true;
            case 21:
                this.transactionalFee = (ApiTransactionalFee) reader.readMessage(fieldDescriptor);
                return true;
            case 22:
                this.corporateAccountId = (Identifier) reader.readMessage(fieldDescriptor);
                return true;
            case 59:
                this.requestData = reader.readBytes();
                return true;
            case 60:
                this.responseData = reader.readBytes();
                return true;
            case 61:
                this.partner = Partner.fromValue(reader.readEnum());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        // Only null or Payment itself is accepted; any other class throws a RuntimeException
        // before output starts.
        if (clazz != null && !clazz.equals(Payment.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(Payment.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(Payment.class)) {
            Identifier paymentId = this.paymentId;
            // Required checks run between writes, so a null here throws after the type id has been
            // written, and a null further down throws after earlier fields too; either way the
            // encoder then holds a partial message.
            if (paymentId == null) {
                throw new RequiredFieldException("Payment", "paymentId");
            }
            // With bl true the nested message's class is handed to writeGroup along with it, and
            // with bl false null is passed instead; the same applies to every nested field below.
            encoderAdapter.writeGroup(1, bl, bl ? Identifier.class : null, paymentId);
            Identifier referenceId = this.referenceId;
            if (referenceId == null) {
                throw new RequiredFieldException("Payment", "referenceId");
            }
            encoderAdapter.writeGroup(2, bl, bl ? Identifier.class : null, referenceId);
            Partner method = this.method;
            if (method == null) {
                throw new RequiredFieldException("Payment", "method");
            }
            encoderAdapter.writeInt32(5, method.value);
            Money money = this.money;
            // Optional nested fields are skipped when null rather than raising.
            if (money != null) {
                encoderAdapter.writeGroup(6, bl, bl ? Money.class : null, money);
            }
            Identifier authorProfileId = this.authorProfileId;
            if (authorProfileId == null) {
                throw new RequiredFieldException("Payment", "authorProfileId");
            }
            encoderAdapter.writeGroup(8, bl, bl ? Identifier.class : null, authorProfileId);
            Identifier cardId = this.cardId;
            if (cardId != null) {
                encoderAdapter.writeGroup(9, bl, bl ? Identifier.class : null, cardId);
            }
            PaymentStatus paymentStatus = this.paymentStatus;
            if (paymentStatus == null) {
                throw new RequiredFieldException("Payment", "paymentStatus");
            }
            encoderAdapter.writeInt32(10, paymentStatus.value);
            Long requestedAt = this.requestedAt;
            // Checked as a null Long; a zero value is still written because requestedAt is boxed.
            if (requestedAt == null) {
                throw new RequiredFieldException("Payment", "requestedAt");
            }
            encoderAdapter.writeInt64(11, requestedAt);
            long completedAt = this.completedAt;
            // Zero is treated as absent and not written, so an actual 0 timestamp cannot be told
            // apart from a missing one after a round trip.
            if (completedAt != 0L) {
                encoderAdapter.writeInt64(12, completedAt);
            }
            Identifier payerProfileId = this.payerProfileId;
            if (payerProfileId == null) {
                throw new RequiredFieldException("Payment", "payerProfileId");
            }
            encoderAdapter.writeGroup(13, bl, bl ? Identifier.class : null, payerProfileId);
            ArrayList errors = this.errors;
            if (errors != null) {
                int size = errors.size();
                // Each error is written as its own field-15 group in list order, matching the
                // order in which readField appended them.
                for (int index = 0; index < size; index++) {
                    PaymentError error = (PaymentError) errors.get(index);
                    encoderAdapter.writeGroup(15, bl, bl ? PaymentError.class : null, error);
                }
            }
            Money authorizationMoney = this.authorizationMoney;
            if (authorizationMoney != null) {
                encoderAdapter.writeGroup(17, bl, bl ? Money.class : null, authorizationMoney);
            }
            long authorizedAt = this.authorizedAt;
            if (authorizedAt != 0L) {
                encoderAdapter.writeInt64(18, authorizedAt);
            }
            String payment3dsUrl = this.payment3dsUrl;
            if (payment3dsUrl != null) {
                encoderAdapter.writeString(19, payment3dsUrl);
            }
            Money appliedTransactionalFee = this.appliedTransactionalFee;
            if (appliedTransactionalFee != null) {
                encoderAdapter.writeGroup(20, bl, bl ? Money.class : null, appliedTransactionalFee);
            }
            ApiTransactionalFee transactionalFee = this.transactionalFee;
            if (transactionalFee != null) {
                encoderAdapter.writeGroup(21, bl, bl ? ApiTransactionalFee.class : null, transactionalFee);
            }
            Identifier corporateAccountId = this.corporateAccountId;
            if (corporateAccountId != null) {
                encoderAdapter.writeGroup(22, bl, bl ? Identifier.class : null, corporateAccountId);
            }
            byte[] requestData = this.requestData;
            // A null array omits the field, while an empty, non-null array is still passed to
            // writeBytes.
            if (requestData != null) {
                encoderAdapter.writeBytes(59, requestData);
            }
            byte[] responseData = this.responseData;
            if (responseData != null) {
                encoderAdapter.writeBytes(60, responseData);
            }
            // Optional, unlike method: a null partner simply omits field 61.
            if (partner != null) {
                encoderAdapter.writeInt32(61, partner.value);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors the seven null checks in writeTo, so true here means this class's own
        // required-field checks in writeTo will pass.
        return this.paymentId != null && this.referenceId != null && this.method != null && this.authorProfileId != null
                && this.paymentStatus != null && this.requestedAt != null && this.payerProfileId != null;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("Payment{");
        // A collapsed filter prints just Payment{..} and skips every field.
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // Labels ending in an asterisk are the fields writeTo requires; each print call carries
        // the same field number used on the wire.
        debugStringHelper.printMessage(1, "paymentId*", this.paymentId);
        debugStringHelper.printMessage(2, "referenceId*", this.referenceId);
        debugStringHelper.printValue(this.method, 5, "method*");
        debugStringHelper.printMessage(6, "money", this.money);
        debugStringHelper.printMessage(8, "authorProfileId*", this.authorProfileId);
        debugStringHelper.printMessage(9, "cardId", this.cardId);
        debugStringHelper.printValue(this.paymentStatus, 10, "paymentStatus*");
        debugStringHelper.printValue(this.requestedAt, 11, "requestedAt*");
        debugStringHelper.printValue(this.completedAt, 12, "completedAt");
        debugStringHelper.printMessage(13, "payerProfileId*", this.payerProfileId);
        debugStringHelper.printList(15, "errors", this.errors);
        debugStringHelper.printMessage(17, "authorizationMoney", this.authorizationMoney);
        debugStringHelper.printValue(this.authorizedAt, 18, "authorizedAt");
        debugStringHelper.printString(19, "payment3dsUrl", this.payment3dsUrl);
        debugStringHelper.printMessage(20, "appliedTransactionalFee", this.appliedTransactionalFee);
        debugStringHelper.printMessage(21, "transactionalFee", this.transactionalFee);
        debugStringHelper.printMessage(22, "corporateAccountId", this.corporateAccountId);
        debugStringHelper.printValue(this.requestData, 59, "requestData");
        debugStringHelper.printValue(this.responseData, 60, "responseData");
        debugStringHelper.printValue(this.partner, 61, "partner");
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        // Builds the string with FieldFilter.DEFAULT through appendFields.
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
