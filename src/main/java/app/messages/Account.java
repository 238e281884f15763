package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;
import protocol.OrderEventMessage;

/**
 * A message factory despite its name (MessageRegistry constructs it with a kind). Builds an empty
 * message for a kind from 0 to 29; MessageRegistry pairs each wire id with a factory and a kind,
 * and the kinds run in alphabetical order of the messages' names, as in MessageFactory. Any other
 * kind builds what kind 29 builds.
 */
public final class Account implements MessageTypeBuilder {
    public final int type;

    public Account(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 0:
                return new MessageType062();
            case 1:
                return new MessageType093();
            case 2:
                return new MessageType101();
            case 3:
                return new AddCardInfoRequest();
            case 4:
                return new UserInfoPresenter();
            case 5:
                return new AppInfo();
            case 6:
                return new DriverSessionDetails();
            case 7:
                return new RideEventHandler();
            case 8:
                return new MessageType159();
            case 9:
                return new ApiAddPaymentAccountInfoRequest();
            case 10:
                return new MessageType158();
            case 11:
                return new ActiveOrderRegistry();
            case 12:
                return new ApiAddPaymentAccountResponse();
            case 13:
                return new MessageType152();
            case 14:
                return new TripManager();
            case 15:
                return new MessageType173();
            case 16:
                return new DriverStateStore();
            case 17:
                return new MessageType151();
            case 18:
                return new MessageType174();
            case 19:
                return new ApiCardTopUpRequest();
            case 20:
                return new MessageType178();
            case 21:
                return new DeletePaymentAccountMessage();
            case 22:
                return new MessageType157();
            case 23:
                return new OrderEventMessage();
            case 24:
                return new ApiEstimateTripOperatorRequest();
            case 25:
                return new MeasurementService();
            case 26:
                return new ApiExperimentParameterRequest();
            case 27:
                return new MessageType184();
            case 28:
                return new MessageType168();
            default:
                return new MessageType169();
        }
    }
}
