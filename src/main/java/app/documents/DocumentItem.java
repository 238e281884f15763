package app.documents;

import app.text.source.ImageSource;

/** A document as its list row shows it: its image, title and subtitle. */
public final class DocumentItem {
    public final ImageSource image;
    public final String title;
    public final String subtitle;

    public DocumentItem(ImageSource image, String title, String subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
