package app.screens;

import app.driver.ViewFieldExtractor;
import app.ui.overlay.BufferedPresenter;
import app.state.StateMapBuilder;

import java.util.function.Function;

/**
 * Buffered presenter that only adds a footer observable value.
 */
public final class FooterListPresenter
        extends BufferedPresenter {

    public final ObservableValue footerValue = createValue(new ValueUpdater(16));
    /** What the view shows while its image loads (an icon; null for none): the footer value. */
    public final java.util.function.Consumer<Object> placeholder = footerValue::updateValue;
    /** The footer value as the icon beside the content (the profile screen's globe by the dial code). */
    public final ObservableValue icon = footerValue;

    public FooterListPresenter(StateMapBuilder s, Function k) {
        super(s, k, new ViewFieldExtractor(6));
    }

}
