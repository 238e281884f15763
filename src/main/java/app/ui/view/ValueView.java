/*
 * Adds setValue to EnableView, and BaseView, TextView2, ItemsView and ScreenView build on it.
 */
package app.ui.view;

public interface ValueView extends EnableView {
    void setValue(Object value);
}
