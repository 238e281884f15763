package events;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Code-change listener of a code field: hands each entered code to its action (none when null).
 * The field is kept but not read; what it is needed for is not known yet.
 */
public final class CodeChangeListener implements Function1<String, Unit> {
    public final int kind;
    public final Object field;
    public final Consumer action;

    public CodeChangeListener(int kind, Object field, Consumer action) {
        this.kind = kind;
        this.field = field;
        this.action = action;
    }

    @Override
    public Unit invoke(String code) {
        if (action != null) {
            action.accept(code);
        }
        return Unit.INSTANCE;
    }
}
