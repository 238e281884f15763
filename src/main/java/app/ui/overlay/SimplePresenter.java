/*
 * Fixes BufferedPresenter's mapping function to ViewFieldExtractor code 5, so subclasses supply
 * only observers and host.
 */
package app.ui.overlay;

import app.driver.ViewFieldExtractor;
import app.state.StateMapBuilder;

import java.util.function.Function;

public abstract class SimplePresenter extends BufferedPresenter {
    public SimplePresenter(StateMapBuilder observers, Function host) {
        super(observers, host, new ViewFieldExtractor(5));
    }
}
