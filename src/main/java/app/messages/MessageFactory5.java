/*
 * Produces a new message instance per build call from a single kind number held in a final field.
 * Nothing else is stored, so a factory can be reused without reset. The class is chosen by a plain
 * switch with no lookup table, and its case labels are the numbering callers depend on.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty message for a kind from 0 to 29; MessageRegistry pairs each wire id with a
 * factory and a kind, and the kinds run in alphabetical order of the messages' names, as in
 * MessageFactory. Any other kind builds what kind 29 builds.
 */
public final class MessageFactory5 implements MessageTypeBuilder {
    /**
     * The only state, and immutable after construction.
     */
    public final int type;

    public MessageFactory5(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Kinds below 0 or above 28 match no case; for instance, -1 goes to the default.
        switch (this.type) {
            case 0:
                return new MessageType021();
            case 1:
                return new Rating();
            case 2:
                return new MessageType072();
            case 3:
                return new MessageType037();
            case 4:
                return new RecentPlace();
            case 5:
                // Kind 5 returns MessageType022, whose getId gives 711. Neighbouring kinds 3 and 7
                // give 282 and 246.
                return new MessageType022();
            case 6:
                return new RegionInfoRequest();
            case 7:
                return new MessageType011();
            case 8:
                return new MessageType012();
            case 9:
                return new MessageType094();
            case 10:
                return new RemoveRecentOrderRequest();
            case 11:
                return new RequestProposalAssignmentMessage();
            case 12:
                return new ResolutionImageEntry();
            case 13:
                return new RoutePointsRequest();
            case 14:
                // MessageType041 reports id 291 and collects every field-2 occurrence into its
                // list of Point2 values.
                return new MessageType041();
            case 15:
                return new SearchDriversRequest();
            case 16:
                return new MessageType081();
            case 17:
                return new MessageType136();
            case 18:
                return new MessageType146();
            case 19:
                return new MessageType069();
            case 20:
                return new MessageType070();
            case 21:
                return new MessageType107();
            case 22:
                return new MessageType106();
            case 23:
                return new MessageType053();
            case 24:
                return new SpecialTripDiscount();
            case 25:
                return new SpecialTripPrice();
            case 26:
                return new MessageType057();
            case 27:
                return new MessageType071();
            case 28:
                return new MessageType104();
            // Kind 29 and every out-of-range kind end here with a MessageType130.
            default:
                return new MessageType130();
        }
    }
}
