package presenter;

import app.screens.BasePresenter;
import app.state.StateMapBuilder;

import java.util.function.Function;

/**
 * Presenter of an address block, shown, hidden, enabled and disabled with its screen.
 */
public final class AddressModel extends BasePresenter {
    public AddressModel(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
