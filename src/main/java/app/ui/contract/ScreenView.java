package app.ui.contract;

/** A view (an activity or a view of it) that a screen presenter attaches to and detaches from. */
public interface ScreenView {
}
