package notices;

/** A notice as its page shows it: image (a URL, may be blank), title, message and the action's text. */
public final class NoticeInfo {
    public final String imageUrl;
    public final String title;
    public final String message;
    public final String actionText;

    public NoticeInfo(String imageUrl, String title, String message, String actionText) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.message = message;
        this.actionText = actionText;
    }
}
