package cards;

import app.model2.LayoutSpec;

/** The row (view holder) that shows one card Event. */
public interface Host extends LayoutSpec {
}
