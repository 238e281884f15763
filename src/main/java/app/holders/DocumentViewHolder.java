/*
 * Keeps a document row's three views together as a BindingHolder; the fields are final, so a row's
 * views are fixed once the holder is built.
 */
package app.holders;

import app.map.view.ImageViewField;
import app.map.view.TextViewField;
import app.model2.BindingHolder;

/** A document row: its image, title and subtitle. */
public final class DocumentViewHolder implements BindingHolder {
    public final ImageViewField image;
    public final TextViewField title;
    public final TextViewField subtitle;

    public DocumentViewHolder(ImageViewField image, TextViewField title, TextViewField subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
