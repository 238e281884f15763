/*
 * A callback that receives an ActionDispatcher to bind to.
 */
package app.ui.view;

import app.ui.overlay.ActionDispatcher;

public interface ViewListener {
    void bind(ActionDispatcher dispatcher);
}
