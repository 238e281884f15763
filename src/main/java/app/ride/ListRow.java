package app.ride;

import app.model2.LayoutSpec;

/**
 * Marker for list rows.
 */
public interface ListRow extends LayoutSpec {
}
