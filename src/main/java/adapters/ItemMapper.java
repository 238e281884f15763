package adapters;

import app.api.Partner;
import app.flow.ScreenBinding;
import java.util.function.Function;

/**
 * Maps a page's value to what it shows, by kind: 15 a mode of the mode choice page to its row
 * (an app.screens.ScreenState row stays as it is: it carries its label and choice), 21 a trip's
 * payment (app.api.Partner) to its name in the driver's texts.
 */
public final class ItemMapper implements Function<Object, Object> {
    public final ScreenBinding owner;
    public final int kind;

    public ItemMapper(ScreenBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 15:
                return value;
            case 21:
                return paymentName((Partner) value);
            default:
                throw new IllegalArgumentException("ItemMapper kind " + kind);
        }
    }

    private String paymentName(Partner partner) {
        if (partner == null) {
            return null;
        }
        switch (partner) {
            case CASH:
                return "Cash";
            case TERMINAL:
                return "Terminal";
            default:
                return owner.strings().cardLabel();
        }
    }
}
