/*
 * Marker interface that adds nothing beyond LayoutSpec.
 */
package app.driver.factory;

import app.model2.LayoutSpec;

public interface ItemHolder extends LayoutSpec {}
