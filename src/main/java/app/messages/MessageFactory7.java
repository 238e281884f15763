/*
 * Returns a newly constructed message for the kind number this factory was created with, one
 * object per build call. The kind lives in one final field and is the only input, so two factories
 * with equal kinds behave identically. The case labels define the kind numbering; relabelling a
 * case changes which message that kind builds.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty message for a kind from 0 to 29; MessageRegistry pairs each wire id with a
 * factory and a kind, and the kinds run in alphabetical order of the messages' names, as in
 * MessageFactory. Any other kind builds what kind 29 builds.
 */
public final class MessageFactory7 implements MessageTypeBuilder {
    /**
     * Read on every build and never changed after the constructor.
     */
    public final int type;

    public MessageFactory7(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // No bounds check is made: any kind not listed, such as 29 or 42, reaches the default.
        switch (this.type) {
            case 0:
                // Kind 0 builds MessageType036, which reports id 278, and kind 2 below builds
                // BaseMessage.
                return new MessageType036();
            case 1:
                return new Tariff();
            case 2:
                return new BaseMessage();
            case 3:
                return new PeriodFare();
            case 4:
                return new Taximeter();
            case 5:
                return new TaximeterLeg();
            case 6:
                return new MessageType124();
            case 7:
                return new FareLine();
            case 8:
                return new MessageType045();
            case 9:
                return new MessageType046();
            case 10:
                // MessageType020 reports id 256 from getId.
                return new MessageType020();
            case 11:
                return new UpdateAccountMessage();
            case 12:
                return new MessageType196();
            case 13:
                return new MessageType197();
            case 14:
                return new MessageType098();
            case 15:
                return new MessageType097();
            case 16:
                return new UpdateDriverMessage();
            case 17:
                return new MessageType096();
            case 18:
                return new OrderStatusMessage();
            case 19:
                return new MessageType089();
            case 20:
                return new TripDetails();
            case 21:
                return new CustomerDetails();
            case 22:
                return new PerMeasurementCost();
            case 23:
                return new MessageType077();
            case 24:
                return new UpdateOrderDispatchMessage();
            case 25:
                return new MessageType073();
            case 26:
                return new MessageType074();
            case 27:
                return new MessageType061();
            case 28:
                return new RecentOrder();
            // Both kind 29 and all unmatched kinds produce MessageType049.
            default:
                return new MessageType049();
        }
    }
}
