/*
 * Maps a kind number to a newly built, empty message, in the same way ApiMessageFactory3 does for
 * its own set of kinds. The kind is stored once by the constructor, and every build call runs the
 * switch anew and returns a separate instance.
 */
package app.api;

import app.protocol.Message;
import app.protocol.Message1477;
import app.protocol.Message1479;
import app.protocol.Message1480;
import app.protocol.Message1487;
import app.protocol.Message1488;
import app.protocol.Message1489;
import app.protocol.Message1490;
import app.protocol.Message1491;
import app.protocol.Message1655;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty API message for a kind from 0 to 29; MessageRegistry(int) pairs each wire id with
 * a kind, and ModuleProvider pairs the ids it adds with the same kinds of MessageCreators, its name
 * for this factory. Any other kind builds what kind 29 builds.
 */
public final class ApiMessageFactory5 implements MessageTypeBuilder {
    /**
     * Set once by the constructor and read by build each time, so a given factory always builds
     * the same message type.
     */
    public final int type;

    public ApiMessageFactory5(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Kinds 0 through 28 each have a case; kind 29, and any value outside 0 to 29 such as 35
        // or -2, returns ApiMessageType067 from the default branch, so an unexpected kind yields a
        // message rather than an exception.
        switch (this.type) {
            case 0:
                return new ApiMessageType048();
            case 1:
                return new ApiMessageType049();
            case 2:
                return new ApiMessageType047();
            case 3:
                // Kinds 3 to 7, 11 and 22 to 24 build app.protocol messages, matching the imports;
                // every other case builds a type from this package.
                return new Message1490();
            case 4:
                return new Message1491();
            case 5:
                return new Message1479();
            case 6:
                return new Message1480();
            case 7:
                return new Message1655();
            case 8:
                return new ApplePayStripeAccountResponseData();
            case 9:
                return new ApplePayStripePaymentRequestData();
            case 10:
                return new ApplePayStripePaymentResponseData();
            case 11:
                return new Message1487();
            case 12:
                return new AuthFailedResponse();
            case 13:
                return new AuthSucceededResponse();
            case 14:
                return new ApiMessageType040();
            case 15:
                return new ApiMessageType041();
            case 16:
                return new ApiMessageType038();
            case 17:
                return new ApiMessageType039();
            case 18:
                return new ApiMessageType075();
            case 19:
                return new ApiMessageType076();
            case 20:
                return new ApiMessageType077();
            case 21:
                return new ApiMessageType046();
            case 22:
                return new Message1488();
            case 23:
                return new Message1489();
            case 24:
                return new Message1477();
            case 25:
                return new CardPaymentResponseData();
            case 26:
                return new ChangeAccountIdentityRequest();
            case 27:
                return new ChangeAccountPasswordRequest();
            case 28:
                return new CheckAccountIdentityRequest();
            default:
                return new ApiMessageType067();
        }
    }
}
