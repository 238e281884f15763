package app.map.view;

import android.view.View;
import java.util.function.Consumer;

/** Tells a consumer of a view's focus, by kind: 2 whether the view has it. Other kinds tell nothing. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Consumer consumer;
    public final int kind;

    public FocusChangeListener(Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 2 && consumer != null) {
            consumer.accept(hasFocus);
        }
    }
}
