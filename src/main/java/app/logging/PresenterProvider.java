package app.logging;

/**
 * Gives the screen presenter a screen works with (its graph's presenter provider: the graphs'
 * TaggedWrapper, whose screen module's opener is an app.messaging2.ScreenPresenter), typed as the
 * caller reads it.
 */
public interface PresenterProvider {
    <T> T getPresenter();
}
