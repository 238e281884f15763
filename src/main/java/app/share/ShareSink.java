/*
 * Marker LayoutSpec for share-method rows; ProviderActionConsumer casts it to
 * ShareMethodViewHolder.
 */
package app.share;

import app.model2.LayoutSpec;

public interface ShareSink extends LayoutSpec {
}
