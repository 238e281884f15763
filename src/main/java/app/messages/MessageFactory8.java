/*
 * Creates a fresh message each time build is called, choosing the class from the kind given to the
 * constructor and kept in a final field. There is no shared or mutable state, so the result
 * depends on that one number alone. The case labels define the mapping; editing a label changes
 * which message a registered kind turns into.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty message for a kind from 0 to 29; MessageRegistry pairs each wire id with a
 * factory and a kind, and the kinds run in alphabetical order of the messages' names, as in
 * MessageFactory. Any other kind builds what kind 29 builds.
 */
public final class MessageFactory8 implements MessageTypeBuilder {
    /**
     * Immutable once set, and exposed publicly for reading.
     */
    public final int type;

    public MessageFactory8(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Kinds outside 0 to 28 are not rejected; they fall to the default branch.
        switch (this.type) {
            case 0:
                return new MessageType185();
            case 1:
                return new SignInStatusPresenter();
            case 2:
                return new DatabaseCallback();
            case 3:
                return new MessageType171();
            case 4:
                return new ApiGeoPoint();
            case 5:
                return new ApiGeoRoute();
            case 6:
                return new ApiGeoRouteLeg();
            case 7:
                return new ApiGeoSpan();
            case 8:
                return new MessageType170();
            case 9:
                return new MessageType172();
            case 10:
                return new MessageType154();
            case 11:
                return new MessageType176();
            case 12:
                return new MessageType201();
            case 13:
                return new ApiMoney();
            case 14:
                return new MessageType155();
            case 15:
                return new MessageType177();
            case 16:
                return new MessageType160();
            case 17:
                // Message1111 overrides only getId, returning 1111, so its field handling is
                // whatever OpaqueMessage provides.
                return new Message1111();
            case 18:
                return new MessageType148();
            case 19:
                return new ApiPaymentChangeRequest();
            case 20:
                return new MessageType183();
            case 21:
                return new MessageType156();
            case 22:
                return new PaymentMethodRequest();
            case 23:
                return new ApiPaymentOrder();
            case 24:
                return new MessageType153();
            case 25:
                return new MessageType175();
            case 26:
                return new MessageType149();
            case 27:
                return new MessageType181();
            case 28:
                return new MessageType180();
            // Reached by kind 29 and any unknown kind, giving an ApiStripeConnectLinkRequest.
            default:
                return new ApiStripeConnectLinkRequest();
        }
    }
}
