package notices;

/**
 * A notice as its page shows it: image (a URL, may be blank), title, message and the action's text.
 * A notification (app.notifications.NotificationDetails) is one: its page shows it the same way.
 */
public class NoticeInfo {
    public String imageUrl;
    public String title;
    public String message;
    public String actionText;

    public NoticeInfo() {
    }

    public NoticeInfo(String imageUrl, String title, String message, String actionText) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.message = message;
        this.actionText = actionText;
    }
}
