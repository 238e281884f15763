package backend;

import app.api.Identifier;
import app.interactor.IssueReport;
import app.messages.ClientUpdateNotificationAction;
import app.messages.MessageReadState;
import app.messages.NotificationListMessage;
import app.messages.ResultBundle;
import app.messages.TripMessage;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in (stubs/backend/): the driver's payment issue reports and the notification centre's
 * list. An IssueReport is kept (reports) and printed; it gets an empty answer. A notification list
 * request (ResultBundle) is answered with the first limit notifications the desk holds (all of them
 * without a limit), which also go out as the centre's list update (message 11900, the client takes
 * lists from its updates). A notification's update (ClientUpdateNotificationAction) marks it read or
 * archives it (it leaves the list), is printed, answered, and the list goes out again as an update.
 * It starts with two notifications, the first of them unread.
 */
public final class ReportDesk implements Desk {
    public final List<IssueReport> reports = new ArrayList<>();
    public final List<TripMessage> notifications = new ArrayList<>();

    public ReportDesk() {
        notifications.add(notification(1L, "Weekly payout", "Your weekly payout was sent.", false));
        notifications.add(notification(2L, "Welcome", "Welcome aboard.", true));
    }

    static TripMessage notification(long low, String title, String text, boolean read) {
        TripMessage m = new TripMessage();
        m.id = new Identifier(0L, low);
        m.number = low;
        m.firstText = title;
        m.secondText = text;
        // The client takes a row's flag negated as read.
        m.flag = !read;
        return m;
    }

    @Override
    public boolean handle(Session session, Message message) {
        if (message instanceof IssueReport) {
            IssueReport report = (IssueReport) message;
            reports.add(report);
            session.backend.print("issue report: order " + report.orderId + " " + report.issue + (report.paid != null ? " paid " + report.paid : ""));
            return true;
        }
        if (message instanceof ClientUpdateNotificationAction) {
            ClientUpdateNotificationAction update = (ClientUpdateNotificationAction) message;
            TripMessage notification = notifications.stream().filter(n -> n.id.equals(update.notificationId)).findFirst().orElse(null);
            if (notification == null) {
                session.backend.print("notification " + update.notificationId + ": no such notification");
                return true;
            }
            if (update.actionType == MessageReadState.ARCHIVE) {
                notifications.remove(notification);
            } else {
                notification.flag = false;
            }
            session.backend.print("notification \"" + notification.firstText + "\": " + update.actionType);
            session.send(null);
            NotificationListMessage list = new NotificationListMessage();
            list.items = new ArrayList<>(notifications);
            session.push(list);
            return true;
        }
        if (message instanceof ResultBundle) {
            Integer limit = ((ResultBundle) message).limit;
            NotificationListMessage list = new NotificationListMessage();
            list.items = new ArrayList<>(notifications.subList(0, limit == null ? notifications.size() : Math.min(limit, notifications.size())));
            session.backend.print("notification list: " + list.items.size() + " of " + notifications.size());
            session.send(list);
            session.push(list);
            return true;
        }
        return false;
    }
}
