/*
 * Interface that extends LayoutSpec and declares no members of its own.
 */
package ui.screen;

import app.model2.LayoutSpec;

public interface ScreenCallbacks extends LayoutSpec {
}
