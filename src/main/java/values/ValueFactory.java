package values;

import app.driver.ViewSlot;
import java.util.function.Function;

/**
 * The mode choice page's parts, picked by kind: 12 its title view and 13 its list of modes (found
 * by id name in the hosting activity), 14 the mode of a tapped row (an app.screens.ScreenState
 * row gives its mode; any other row is the mode itself).
 */
public final class ValueFactory implements Function<Object, Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 12:
                return new ViewSlot("mode_title").apply(input);
            case 13:
                return new ViewSlot("mode_list").apply(input);
            case 14:
                return input instanceof app.screens.ScreenState ? ((app.screens.ScreenState) input).mode : input;
            default:
                throw new IllegalArgumentException("ValueFactory kind " + kind);
        }
    }
}
