/*
 * Adds no members, so a BindingScope is a LayoutSpec and nothing more.
 */
package app.supplier;

import app.model2.LayoutSpec;

public interface BindingScope extends LayoutSpec {
}
