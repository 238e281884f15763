package signin;

import app.connection.PushFallbackHandler;
import app.signin.BaseTopUpPresenter;

/**
 * The base the balance top-up screen (app.driver.TopUpPresenter) stands on: a wallet top-up screen
 * (BaseTopUpPresenter: the method paid with, the card picked, the payer's balance, emitEvent and
 * refreshView for the handlers). The screen's own steps (injectDependencies, handleAction,
 * createView, processResult) are abstract here and still have to be written on the screen.
 */
public abstract class SignInBaseScreen extends BaseTopUpPresenter {
    public SignInBaseScreen(PushFallbackHandler handler) {
        super(handler);
    }
}
