/*
 * Maps an integer type, fixed at construction, to a new empty message instance. build() switches
 * on type for 0 through 28 and returns a new FallbackApiMessage for any other value. Each call
 * allocates a new object, so one factory can be reused for every message of its type without the
 * results sharing state.
 */
package app.api;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

public final class MessageFactory implements MessageTypeBuilder {
    /**
     * Read on every build() call; it is final, so the class a given factory produces never
     * changes.
     */
    public final int type;

    public MessageFactory(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Renumbering a case changes which class every factory built with that number produces.
        // Values outside 0 to 28, such as -1 or 29, fall to the default.
        switch (this.type) {
            case 0:
                return new ApiMessage0();
            case 1:
                return new DatabaseCallback();
            case 2:
                return new AddAppFeedbackResponse();
            case 3:
                return new AnalyticEventMessage();
            case 4:
                return new AppFeedbackConfigMessage();
            case 5:
                return new ApiMessage5();
            case 6:
                return new ApiMessage6();
            case 7:
                return new ApiMessage7();
            case 8:
                return new ApiMessage8();
            case 9:
                return new ApiMessage9();
            case 10:
                return new ApiMessage10();
            case 11:
                return new ApiMessage11();
            case 12:
                return new ApiMessage12();
            case 13:
                return new ApiMessage13();
            case 14:
                return new DeleteProfileRequest();
            case 15:
                return new DeleteProfileResponse();
            case 16:
                return new DirectionsRequest();
            case 17:
                return new ApiMessage17();
            case 18:
                return new ApiMessage18();
            case 19:
                return new DistanceMatrixResponse();
            case 20:
                return new DomainSettingsRequest();
            case 21:
                return new DomainSettingsResponse();
            case 22:
                return new RequestMessage();
            case 23:
                return new ApiMessage23();
            case 24:
                return new ApiMessage24();
            case 25:
                return new ServiceEvent();
            case 26:
                return new ApiMessage26();
            case 27:
                return new ApiMessage27();
            case 28:
                return new ApiMessage28();
            default:
                return new FallbackApiMessage();
        }
    }
}
