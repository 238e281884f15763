/*
 * Declares no members of its own, only extending ModelSource.
 */
package app.feed.items;

import app.model2.ModelSource;

public interface FeedItemSource extends ModelSource {
}
