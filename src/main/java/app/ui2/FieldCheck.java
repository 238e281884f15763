package app.ui2;

import app.ui.event.AccountEvent;
import app.ui.event.PhoneInputResult;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Account screen field steps, by kind (the field's focus changes arrive as Booleans). Kind 0 tests
 * that the phone field lost focus; kind 1 turns the email field's loss of focus into
 * EMAIL_INPUT_COMPLETED. A kind used in the other role throws.
 */
public final class FieldCheck implements Predicate, Function {
    public final int kind;

    public FieldCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object hasFocus) {
        if (kind != 0) throw new IllegalStateException("FieldCheck test kind " + kind);
        return !(Boolean) hasFocus;
    }

    @Override
    public Object apply(Object hasFocus) {
        if (kind != 1) throw new IllegalStateException("FieldCheck apply kind " + kind);
        return new PhoneInputResult(AccountEvent.EMAIL_INPUT_COMPLETED, null);
    }
}
