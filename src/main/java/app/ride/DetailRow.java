package app.ride;

import app.model2.LayoutSpec;

/**
 * Marker interface for detail rows.
 */
public interface DetailRow extends LayoutSpec {
}
