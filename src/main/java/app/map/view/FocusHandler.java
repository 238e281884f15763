package app.map.view;

import android.view.View;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/** Hands each focus change (true on gaining focus) to its consumer; a null consumer drops them. */
public final class FocusHandler implements View.OnFocusChangeListener {
    public final Consumer consumer;
    public final int kind;

    public FocusHandler(Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(hasFocus);
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }
}
