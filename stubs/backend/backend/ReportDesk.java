package backend;

import app.api.AddAppFeedbackResponse;
import app.api.AppFeedbackConfigMessage;
import app.api.DatabaseCallback;
import app.api.FeedbackTopic;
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
 * It starts with two notifications, the first of them unread, with an action (its text and link).
 * The app feedback: the signed-in session is told whether feedback is open (feedbackOpen, closed until
 * set) and its topics (feedbackConfig, message 1210); a feedback the driver sends (message 1211: its
 * topic and text) is kept, printed and answered as taken (AddAppFeedbackResponse).
 */
public final class ReportDesk implements Desk {
    public final List<IssueReport> reports = new ArrayList<>();
    public final List<TripMessage> notifications = new ArrayList<>();
    public final List<DatabaseCallback> feedback = new ArrayList<>();
    public final List<Integer> feedbackTopics = new ArrayList<>(List.of(1, 2, 3));
    public boolean feedbackOpen;

    public ReportDesk() {
        notifications.add(notification(1L, "Weekly payout", "Your weekly payout was sent.", false));
        // The payout's notice carries an action: its text, and the link it opens (off the app's server).
        notifications.get(0).thirdText = "See payout";
        notifications.get(0).fourthText = "https://payouts.example/week";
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

    /** The app feedback config the signed-in session is sent: whether feedback is open, and the desk's topics. */
    public static AppFeedbackConfigMessage feedbackConfig(Session session) {
        AppFeedbackConfigMessage config = new AppFeedbackConfigMessage();
        config.isEnabled = false;
        config.topics = new ArrayList();
        for (Desk desk : session.backend.desks) {
            if (desk instanceof ReportDesk) {
                config.isEnabled = ((ReportDesk) desk).feedbackOpen;
                for (int topic : ((ReportDesk) desk).feedbackTopics) {
                    config.topics.add(FeedbackTopic.fromValue(topic));
                }
            }
        }
        return config;
    }

    @Override
    public boolean handle(Session session, Message message) {
        if (message instanceof DatabaseCallback) {
            DatabaseCallback sent = (DatabaseCallback) message;
            feedback.add(sent);
            session.backend.print("feedback of " + session.driver.phone + " on topic " + (sent.topic == null ? null : sent.topic.value) + ": " + sent.text);
            AddAppFeedbackResponse taken = new AddAppFeedbackResponse();
            taken.success = true;
            session.send(taken);
            return true;
        }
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
