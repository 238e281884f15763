package app.handlers;

import app.flow.ScreenBinding;
import app.mapping2.ExtendedPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a list's clicked item on, picked by kind: 26 the top-up methods screen (a ScreenBinding),
 * whose method clicks (each a position and its method) become its select-method action. Any other kind throws.
 */
public final class Clock implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public Clock(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind != 26) {
            throw new IllegalArgumentException("Clock kind " + kind);
        }
        // The click goes on as the method's position in the list with the method (the select-method mapper
        // reads the method from its second part).
        app.screens.ItemsPresenter methods = ((ExtendedPresenter) ((ScreenBinding) target).delegate).methods;
        methods.itemClicks.onNext(new app.util.HttpHeader(methods.items.indexOf(item), item));
    }
}
