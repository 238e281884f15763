/*
 * Maps a kind number chosen at construction to a freshly created message. The factory holds
 * nothing but that number, so repeated build calls never return the same object twice. Each branch
 * calls a no-argument constructor. The case labels carry the numbering, so editing one silently
 * changes what the registry's id and kind pair produces.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty message for a kind from 0 to 29; MessageRegistry pairs each wire id with a
 * factory and a kind, and the kinds run in alphabetical order of the messages' names, as in
 * MessageFactory. Any other kind builds what kind 29 builds.
 */
public final class MessageFactory4 implements MessageTypeBuilder {
    /**
     * Set once in the constructor; build reads it on every call.
     */
    public final int type;

    public MessageFactory4(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Any value outside 0 to 28 skips every case; for example, kind 35 builds the default
        // message.
        switch (this.type) {
            case 0:
                return new OrderFee();
            case 1:
                return new OrderLog();
            case 2:
                return new OrderMetadataMessage();
            case 3:
                return new OrderPreparationData();
            case 4:
                // MessageType004 answers getId with 225, so kind 4 here is how id 225 gets its
                // object.
                return new MessageType004();
            case 5:
                return new MessageType043();
            case 6:
                return new MessageType086();
            case 7:
                return new MessageType087();
            case 8:
                return new MessageType088();
            case 9:
                return new Passenger();
            case 10:
                return new MessageType051();
            case 11:
                return new MessageType052();
            case 12:
                return new PassengerRecentOrdersResponse();
            case 13:
                return new PassengerRecentPlaces();
            case 14:
                return new PassengerSession();
            case 15:
                return new MessageType105();
            case 16:
                // Kind 16 builds MessageType014, which reports id 1724, while kind 18 builds
                // MessageType016 with id 249, so kind order does not follow id order.
                return new MessageType014();
            case 17:
                return new MessageType128();
            case 18:
                return new MessageType016();
            case 19:
                return new MessageType102();
            case 20:
                return new MessageType085();
            case 21:
                return new PolygonStat();
            case 22:
                return new MessageType133();
            case 23:
                return new MessageType134();
            case 24:
                return new PrepareOrderOperatorRequest();
            case 25:
                return new MessageType143();
            case 26:
                return new PrepareOrderUpdateOperatorRequest();
            case 27:
                return new MessageType135();
            case 28:
                return new PrimaryOperatorOrderDetails();
            // Reached by kind 29 and by every unlisted kind, so a misnumbered kind quietly
            // produces a MessageType195.
            default:
                return new MessageType195();
        }
    }
}
