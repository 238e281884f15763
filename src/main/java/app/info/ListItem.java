package app.info;

import app.init.IdKey;

/** One entry of a static info list: an icon with a title and a text under it. */
public final class ListItem {
    public final IdKey icon;
    public final String title;
    public final String text;

    public ListItem(IdKey icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
