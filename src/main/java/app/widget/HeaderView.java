package app.widget;

import app.state.StateMapBuilder;
import app.view.ToolbarView;
import java.util.function.Function;

/** The header of the card list: a toolbar (icon, title, tint) under the name that screen uses. */
public final class HeaderView extends ToolbarView {
    public HeaderView(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
