package app.filters;

import errors.ErrorUtils;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Which failures a request may end on quietly, by kind. Kind 22 (the sign-in status screen's logout
 * or profile switch): the failures expected in the field (no network, a broken connection, a
 * timeout: see ErrorUtils), so only the others reach the caller's error handler.
 */
public final class ErrorPredicate implements Predicate<Throwable> {
    public final int kind;

    public ErrorPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        return ErrorUtils.isExpected(error);
    }
}
