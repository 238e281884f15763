/*
 * Each build call creates one new message, chosen by the kind number stored at construction; the
 * factory has no other state. Unlike the sibling factories in this package, this one lists 28
 * explicit cases, so its fallback covers kind 28. It draws classes from three packages: this one,
 * protocol and app.api. The case labels are the mapping, so altering one changes what a kind
 * builds.
 */
package app.messages;

import app.api.ApiMessageType063;
import app.protocol.Message;
import app.protocol.MessageTypeBuilder;
import protocol.BonusMessage;
import protocol.DriverConfigMessage;

/**
 * Builds an empty message for a kind from 0 to 28; MessageRegistry pairs each wire id with a
 * factory and a kind, and the kinds run in alphabetical order of the messages' names, as in
 * MessageFactory. Any other kind builds what kind 28 builds.
 */
public final class MessageFactory6 implements MessageTypeBuilder {
    /**
     * Fixed for the life of the object, so build always returns the same class for a given
     * factory.
     */
    public final int type;

    public MessageFactory6(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Only 0 to 27 are listed; 28 and any other number, such as 100, fall to the default.
        switch (this.type) {
            case 0:
                return new MessageType050();
            case 1:
                return new MessageType090();
            case 2:
                return new MessageType091();
            case 3:
                return new MessageType092();
            case 4:
                return new UpdatePaymentMessage();
            case 5:
                return new UpdatePointRadarDriverMessage();
            case 6:
                return new DriverInfo();
            case 7:
                return new MessageType202();
            case 8:
                // DriverConfigMessage and, at kind 13, BonusMessage come from the protocol package
                // imported above, not from app.messages.
                return new DriverConfigMessage();
            case 9:
                return new MessageType198();
            case 10:
                return new MessageType199();
            case 11:
                return new MessageType084();
            case 12:
                return new UpdateWallet();
            case 13:
                return new BonusMessage();
            case 14:
                return new TransactionsMessage();
            case 15:
                return new MessageType112();
            case 16:
                return new MessageType113();
            case 17:
                return new VehicleLogoResponse();
            case 18:
                return new MessageType079();
            case 19:
                return new WalletCouponTopUpRequest();
            case 20:
                return new MessageType120();
            case 21:
                return new MessageType121();
            case 22:
                return new AuthorizationTransaction();
            case 23:
                // MessageType024 reports id 264 from its getId.
                return new MessageType024();
            case 24:
                return new MessageType125();
            case 25:
                return new WalletTripAvailabilityRequest();
            case 26:
                return new MessageType126();
            case 27:
                return new MessageType127();
            // The default builds ApiMessageType063 from app.api, so kind 28 and every unknown kind
            // yield that type.
            default:
                return new ApiMessageType063();
        }
    }
}
