package app.view;

/**
 * A screen's presenter as a screen factory returns it; app.controller.BasePresenter is one.
 */
public interface ScreenView {
}
