package app.screens;

/**
 * Gives a screen of the session graph the session's screen presenter (an
 * app.messaging2.ScreenPresenter: the navigator that opens the payment pages), checked to be there,
 * typed as the caller reads it. The top-up screen reads it from ServiceGraph.provider, the graphs'
 * TaggedWrapper, which is one.
 */
public interface ScreenPresenterProvider {
    <T> T getConfigChecked();
}
