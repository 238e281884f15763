/*
 * Adds no members of its own to LayoutSpec.
 */
package app.mapping2;

import app.model2.LayoutSpec;

public interface SubscriptionRepository
extends LayoutSpec {
}
