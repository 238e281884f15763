package app.mappers;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Error filters picked by kind. Kind 21 (the preorders switch) takes every failure as handled: the
 * switch shows the config the server has, so a failed update needs no more. Other kinds throw.
 */
public final class ResultPredicate implements Predicate<Throwable> {
    public final int kind;

    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        if (kind != 21) throw new IllegalStateException("ResultPredicate kind " + kind);
        return true;
    }
}
