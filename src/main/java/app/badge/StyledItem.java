package app.badge;

import app.ui.view.Status2;

/** A side menu row with an icon, a title and, optionally, a subtitle, a status and an enabled mark. */
public class StyledItem extends Item {
    public final String icon;
    public final String title;
    public final String subtitle;
    public final Status2 status;
    public final boolean enabled;

    public StyledItem(Object kind, String icon, String title) {
        this(kind, icon, title, null, Status2.NORMAL, false);
    }

    public StyledItem(Object kind, String icon, String title, String subtitle, Status2 status, boolean enabled) {
        super(kind);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.enabled = enabled;
    }
}
