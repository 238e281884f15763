package app.screens;

/** A screen presenter that an action can ask to refresh its view. */
public interface ScreenPresenter {
    void refresh();
}
