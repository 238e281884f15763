/*
 * Marker interface adding no members to LayoutSpec.
 */
package app.settings.api;

import app.model2.LayoutSpec;

public interface Listener extends LayoutSpec {
}
