package app.api;

import app.protocol.Message;
import app.protocol.Message1473;
import app.protocol.Message1474;
import app.protocol.Message1481;
import app.protocol.Message1482;
import app.protocol.Message1492;
import app.protocol.Message1493;
import app.protocol.Message1950;
import app.protocol.Message1951;
import app.protocol.Message1952;
import app.protocol.Message1953;
import app.protocol.MessageTypeBuilder;
import model.ConnectionStateMessage;

/**
 * Builds an empty API message for a kind from 0 to 29; MessageRegistry(int) pairs each wire id with
 * a kind, and ModuleProvider pairs the ids it adds with the same kinds of app.api.MessageFactory,
 * its name for this factory. Any other kind builds what kind 29 builds. Kind 23 is paired with no
 * id anywhere and falls to the default.
 */
public final class ApiMessageFactory2 implements MessageTypeBuilder {
    public final int type;

    public ApiMessageFactory2(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 0:
                return new Message1473();
            case 1:
                return new Message1474();
            case 2:
                return new ApiMessageType103();
            case 3:
                return new ApiMessageType104();
            case 4:
                return new ConnectedEvent();
            case 5:
                return new Message1492();
            case 6:
                return new Message1493();
            case 7:
                return new Message1481();
            case 8:
                return new Message1482();
            case 9:
                return new PlaceDetailsRequest();
            case 10:
                return new PlaceDetailsResponse();
            case 11:
                return new Pong();
            case 12:
                return new ApiMessageType051();
            case 13:
                return new Document();
            case 14:
                return new ApiMessageType056();
            case 15:
                return new ApiMessageType093();
            case 16:
                return new ApiMessageType032();
            case 17:
                return new Message1950();
            case 18:
                return new Message1951();
            case 19:
                return new Message1952();
            case 20:
                return new Message1953();
            case 21:
                return new ConnectionStateMessage();
            case 22:
                return new ApiMessageType036();
            case 24:
                return new ServerError();
            case 25:
                return new SessionReadyMessage();
            case 26:
                return new StopPoint();
            case 27:
                return new StringDoubleEntry();
            case 28:
                return new StringEntry();
            default:
                return new StringEntryCollection();
        }
    }
}
