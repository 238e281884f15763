package app.cards;

import app.model2.LayoutSpec;

/** The row a card is bound into (app.rows.ItemRowHolder is the one); it adds nothing to LayoutSpec. */
public interface CardViewHolder extends LayoutSpec {
}
