package app.screen;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A screen activity that can show a pending alert again after it is recreated: the overlay
 * tracker calls showDialog on the new activity, or dismisses what components holds open.
 */
public abstract class ScreenHost extends DriverContext {
    public final Lazy<ScreenComponents> components = LazyKt.lazy(() -> new ScreenComponents(this));

    public void showDialog(String title, String message, Runnable positive, Runnable negative) {
        components.getValue().dialogs.show(title, message, positive, negative);
    }
}
