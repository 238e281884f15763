/*
 * Marker LayoutSpec for social-network rows; ProviderActionConsumer casts it to
 * SocialNetworkViewHolder.
 */
package app.share;

import app.model2.LayoutSpec;

public interface ShareTarget extends LayoutSpec {
}
