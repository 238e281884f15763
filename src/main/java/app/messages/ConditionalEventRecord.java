package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * A message factory despite its name (MessageRegistry constructs it with a kind). Builds an empty
 * message for a kind from 0 to 29; MessageRegistry pairs each wire id with a factory and a kind,
 * and the kinds run in alphabetical order of the messages' names, as in MessageFactory. Any other
 * kind builds what kind 29 builds.
 */
public final class ConditionalEventRecord implements MessageTypeBuilder {
    public final int type;

    public ConditionalEventRecord(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 0:
                return new ClientCoupon();
            case 1:
                return new ClientEtaMessage();
            case 2:
                return new MessageType116();
            case 3:
                return new MessageType191();
            case 4:
                return new MessageType192();
            case 5:
                return new MessageType029();
            case 6:
                return new ClientUpdateNotificationAction();
            case 7:
                return new MessageType109();
            case 8:
                return new MessageType006();
            case 9:
                return new MessageType140();
            case 10:
                return new ConfirmOrderCustomerResponse();
            case 11:
                return new ConfirmOrderOperatorRequest();
            case 12:
                return new ConfirmOrderOperatorResponse();
            case 13:
                return new MessageType147();
            case 14:
                return new ConfirmOrderUpdateOperatorResponse();
            case 15:
                return new CorporateAccountPaymentMethod();
            case 16:
                return new MessageType027();
            case 17:
                return new MessageType117();
            case 18:
                return new MessageType129();
            case 19:
                return new Identifier();
            case 20:
                return new MessageType118();
            case 21:
                return new MessageType048();
            case 22:
                return new CustomIntegration();
            case 23:
                return new CustomerInfoSignedQueryRequest();
            case 24:
                return new CustomerInfoSignedQueryResponse();
            case 25:
                return new MessageType186();
            case 26:
                return new StripePaymentRequestBase();
            case 27:
                return new MessageType019();
            case 28:
                return new MessageType009();
            default:
                return new MessageType080();
        }
    }
}
