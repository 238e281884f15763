package app.bindings;

import java.util.function.Consumer;

/**
 * A hook a view presenter runs once its views are made (BalanceView.addBinding): the action gets
 * the presenter; kind tells the hooks apart.
 */
public final class Binding {
    public final Object action;
    public final int kind;

    public Binding(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    public void run(Object presenter) {
        if (action instanceof Consumer) {
            ((Consumer) action).accept(presenter);
        } else if (action instanceof io.reactivex.rxjava3.functions.Consumer) {
            try {
                ((io.reactivex.rxjava3.functions.Consumer) action).accept(presenter);
            } catch (Throwable e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
