package app.clicks;

import android.view.View;

import java.util.function.Consumer;

/**
 * A view click listener that hands the tapped view to a Consumer.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Consumer<Object> consumer;

    @SuppressWarnings("unchecked")
    public ClickListenerWrapper(Consumer<?> consumer) {
        this.consumer = (Consumer<Object>) consumer;
    }

    @Override
    public void onClick(View view) {
        consumer.accept(view);
    }
}
