package app.rows;

import app.cards.CardViewHolder;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;
import app.widgets.StatusTextView;

/** The views of a card row: its title (an image or text source), its status line and its description. */
public final class ItemRowHolder implements CardViewHolder {
    public final BoundTextView titleView;
    public final StatusTextView statusView;
    public final TextViewField descriptionView;

    public ItemRowHolder(BoundTextView titleView, StatusTextView statusView, TextViewField descriptionView) {
        this.titleView = titleView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
    }
}
