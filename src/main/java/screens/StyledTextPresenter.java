package screens;

import app.state.StateMapBuilder;
import app.ui.overlay.BufferedPresenter;
import java.util.function.Function;

/**
 * A text with styled parts (app.text.style.StyledText: underlined, coloured spans) on its view:
 * setText hands it on, through mapper, as the view's value.
 */
public final class StyledTextPresenter extends BufferedPresenter {
    public StyledTextPresenter(StateMapBuilder parent, Function viewOf, Function mapper) {
        super(parent, viewOf, mapper);
    }

    @Override
    public void setText(Object text) {
        update(text);
    }
}
