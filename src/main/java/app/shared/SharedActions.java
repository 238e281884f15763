package app.shared;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.CancellationException;
import java.util.function.Supplier;
import ui.actions.ActionEvent21;
import ui.actions.SimpleExitAction;

/**
 * Screen actions picked by kind. Kind 6 (a button of the exit screen) makes the EXIT event. Kind
 * 19 (going online after the channel screen) goes on when the driver confirmed the channels
 * (Boolean.TRUE) and is cancelled otherwise. Other kinds throw.
 */
public final class SharedActions implements Supplier<Object>, Function<Object, Completable> {
    public final int kind;

    public SharedActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 6) throw new IllegalStateException("SharedActions kind " + kind);
        return new ActionEvent21(SimpleExitAction.EXIT, null);
    }

    @Override
    public Completable apply(Object confirmed) {
        if (kind != 19) throw new IllegalStateException("SharedActions kind " + kind);
        return Boolean.TRUE.equals(confirmed) ? Completable.complete()
                : Completable.error(new CancellationException("Working channels were not confirmed"));
    }
}
