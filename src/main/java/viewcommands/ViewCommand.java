package viewcommands;

import app.dispatch2.ActionDispatcher;
import java.util.function.Consumer;

/**
 * A command the card form hands its screen (the controller, when one is attached), by kind; the
 * kinds are ActionDispatcher's (5 starts the card scan), so it runs the dispatcher of that kind.
 */
public final class ViewCommand implements Consumer<Object> {
    public final int kind;

    public ViewCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object screen) {
        new ActionDispatcher(kind).accept(screen);
    }
}
