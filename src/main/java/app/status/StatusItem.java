package app.status;

/** One status line: a title, a subtitle, and whether it reads as success (else as a warning). */
public final class StatusItem {
    public final String title;
    public final String subtitle;
    public final boolean success;

    public StatusItem(String title, String subtitle, boolean success) {
        this.title = title;
        this.subtitle = subtitle;
        this.success = success;
    }
}
