/*
 * A view that takes a Dispatcher and can be cleared; it extends EnableView, not ValueView.
 */
package app.ui.view;

import app.model2.Dispatcher;

public interface ChoiceView extends EnableView {
    void setDispatcher(Dispatcher dispatcher);

    void clear();
}
