package entries;

import app.model2.LayoutSpec;

/** The row (view holder) that shows one EntryEvent. */
public interface EntryHost extends LayoutSpec {
}
