package app.ui2;

import app.ui.event.AccountEvent;
import app.ui.event.PhoneInputResult;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Account screen field steps, by kind (the field's focus changes arrive as Booleans). Kind 0 turns
 * the name field's loss of focus into NAME_INPUT_COMPLETED, kind 2 the emergency phone's into
 * EMERGENCY_PHONE_INPUT_COMPLETED; kind 1 tests that the email field lost focus.
 * A kind used in the other role throws.
 */
public final class FieldTransform implements Function, Predicate {
    public final int kind;

    public FieldTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object hasFocus) {
        switch (kind) {
            case 0:
                return new PhoneInputResult(AccountEvent.NAME_INPUT_COMPLETED, null);
            case 2:
                return new PhoneInputResult(AccountEvent.EMERGENCY_PHONE_INPUT_COMPLETED, null);
            default:
                throw new IllegalStateException("FieldTransform apply kind " + kind);
        }
    }

    @Override
    public boolean test(Object hasFocus) {
        if (kind != 1) throw new IllegalStateException("FieldTransform test kind " + kind);
        return !(Boolean) hasFocus;
    }
}
