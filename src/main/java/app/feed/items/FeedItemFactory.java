/*
 * Declares no members of its own, only extending LayoutSpec.
 */
package app.feed.items;

import app.model2.LayoutSpec;

public interface FeedItemFactory extends LayoutSpec {
}
