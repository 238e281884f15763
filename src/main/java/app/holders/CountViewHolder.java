package app.holders;

import app.map.view.TextViewField;
import app.model2.ItemHolder;

/** A row that shows a count: label holds the number. */
public final class CountViewHolder implements ItemHolder {
    public final TextViewField label;

    public CountViewHolder(TextViewField label) {
        this.label = label;
    }
}
