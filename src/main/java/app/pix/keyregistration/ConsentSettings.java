package app.pix.keyregistration;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A Consumer over a Kotlin function, picked by kind. Kind 10: hands each value to the function
 * (NotificationHelper cancels each surplus notification this way).
 */
public final class ConsentSettings implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ConsentSettings(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Function1) target).invoke(value);
    }
}
