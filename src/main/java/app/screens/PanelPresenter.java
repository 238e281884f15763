package app.screens;

/** A panel presenter that an action can ask to refresh its view. */
public interface PanelPresenter {
    void refresh();
}
