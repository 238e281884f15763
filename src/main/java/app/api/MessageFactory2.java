/*
 * Creates a new Message instance from an integer index fixed at construction, with one class for
 * each index from 0 to 28. The index sits in the public final type field and is read on every
 * build call, so one factory always yields the same class. Each call returns a fresh object.
 */
package app.api;

import app.protocol.MessageTypeBuilder;
import app.protocol.Message;
import app.protocol.Message1476;
import app.protocol.Message1608;
import model.AreaMessage;

public final class MessageFactory2 implements MessageTypeBuilder
{
    /**
     * Fixed for the factory's lifetime; no range check happens here, and an out-of-range value
     * only matters when build runs.
     */
    public final int type;

    public MessageFactory2(final int type) {
        super();
        this.type = type;
    }

    @Override // MessageProvider
    public final Message build() {
        // Each call constructs a new object, so two builds never share an instance.
        switch(type) {
        case 0:
            return new ProfileSummary();
        case 1:
            return new ApiMessageType043();
        case 2:
            return new MergeAccountRequest();
        case 3:
            return new MeteredLocationsMessage();
        case 4:
            return new Money();
        case 5:
            return new Message1608();
        case 6:
            return new UserAttributeParcel();
        case 7:
            return new ResultBundle();
        case 8:
            return new AccountBalance();
        case 9:
            return new PaymentStatusInfo();
        case 10:
            return new TransactionRecord();
        case 11:
            return new ReceiptItem();
        case 12:
            return new LoyaltyPoints();
        case 13:
            return new PromoCode();
        case 14:
            return new AppMetadata();
        case 15:
            return new DeviceInfo();
        case 16:
            return new SessionToken();
        case 17:
            return new UserAttributeRecord();
        case 18:
            return new Notification();
        case 19:
            return new ObfuscatedMessage();
        case 20:
            return new OrangeMoneyAccountRequestData();
        case 21:
            return new OrangeMoneyAccountResponseData();
        case 22:
            return new OrangeMoneyPaymentRequestData();
        case 23:
            return new OrangeMoneyPaymentResponseData();
        case 24:
            return new Identifier(0L, 0L);
        case 25:
            return new ApiVersion();
        case 26:
            return new AreaMessage();
        case 27:
            return new Payment();
        case 28:
            return new Receipt();
        // Any index outside 0 to 28, including negatives, yields a Message1476
        // rather than an error.
        default:
            return new Message1476();
        }
    }
}
