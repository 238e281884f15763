package settings;

/**
 * What a session screen module shows: whether its form takes input, and its header, dialog,
 * footer and summary values (texts, or null to leave the area empty).
 */
public final class SessionSettings {
    public final boolean formEnabled;
    public final Object header;
    public final Object dialog;
    public final Object footer;
    public final Object summary;

    public SessionSettings(boolean formEnabled, Object header, Object dialog, Object footer, Object summary) {
        this.formEnabled = formEnabled;
        this.header = header;
        this.dialog = dialog;
        this.footer = footer;
        this.summary = summary;
    }

    public boolean isFormEnabled() {
        return formEnabled;
    }

    public Object getHeader() {
        return header;
    }

    public Object getDialog() {
        return dialog;
    }

    public Object getFooter() {
        return footer;
    }

    public Object getSummary() {
        return summary;
    }
}
