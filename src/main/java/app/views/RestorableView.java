package app.views;

/**
 * A screen's view as it is handed back to its screen after its host was made again
 * (BaseScreen.onViewRestored), without a new attach.
 */
public interface RestorableView extends screen.ScreenView {
}
