package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty message for the registry, by kind: 0 the notification center's list
 * (NotificationListMessage, 11900), 1 its request (ResultBundle, 11901), 2 its row (TripMessage, 11902),
 * 3 the driver's payment issue report (app.interactor.IssueReport, 11903). Any other kind builds
 * what kind 3 builds.
 */
public final class ListMessageFactory implements MessageTypeBuilder {
    public final int kind;

    public ListMessageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Message build() {
        switch (kind) {
            case 0:
                return new NotificationListMessage();
            case 1:
                return new ResultBundle();
            case 2:
                return new TripMessage();
            default:
                return new app.interactor.IssueReport();
        }
    }
}
