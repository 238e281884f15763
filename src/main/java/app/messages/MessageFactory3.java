/*
 * Turns one small integer, fixed when the object is made, into a new message object each time
 * build is called. The instance keeps no other state, so one factory can be asked again and again,
 * and every call hands back a fresh object rather than a shared one. The case labels are the
 * mapping, so changing a label changes which message a registered kind yields.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;
import protocol.CancelReasonMessage;

/**
 * Builds an empty message for a kind from 0 to 29; MessageRegistry pairs each wire id with a
 * factory and a kind, and the kinds run in alphabetical order of the messages' names, as in
 * MessageFactory. Any other kind builds what kind 29 builds.
 */
public final class MessageFactory3 implements MessageTypeBuilder {
    /**
     * Public and final, so callers can read which kind this factory stands for but never change it
     * after construction.
     */
    public final int type;

    public MessageFactory3(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // No range check is made: a kind of 30, or a negative one such as -1, falls through to the
        // default branch.
        switch (this.type) {
            case 0:
                return new ConnectedEvent();
            case 1:
                return new MessageType083();
            case 2:
                return new MessageType010();
            case 3:
                // Kind 3 builds MessageType007, which reports id 235, while kind 2 builds
                // MessageType010 with id 241.
                return new MessageType007();
            case 4:
                return new MessageType063();
            case 5:
                return new DriverLadder();
            case 6:
                return new MessageType131();
            case 7:
                return new DriverLookupRequest();
            case 8:
                return new MessageType067();
            case 9:
                return new DriverInfo2();
            case 10:
                return new MessageType187();
            case 11:
                return new ConfigValue();
            case 12:
                return new TripConfig();
            case 13:
                return new MessageType038();
            case 14:
                return new DriverSession();
            case 15:
                return new MessageType119();
            case 16:
                return new MessageType110();
            case 17:
                return new MessageType132();
            case 18:
                return new CancelReasonMessage();
            case 19:
                return new MessageType066();
            case 20:
                return new MessageType064();
            case 21:
                return new DriverWithEstimation();
            case 22:
                return new MessageType076();
            case 23:
                return new MessageType122();
            case 24:
                return new MessageType123();
            case 25:
                return new Estimation();
            case 26:
                return new EstimationLeg();
            case 27:
                return new EstimationTripRouteRequest();
            case 28:
                // Message296 reports wire id 296 from getId and reads its route from field 2.
                return new Message296();
            // Out-of-range kinds land here as well as kind 29, so an unknown kind yields an
            // ExtendedTariff rather than an error.
            default:
                return new ExtendedTariff();
        }
    }
}
