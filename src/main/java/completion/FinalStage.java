package completion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;
import stages.TerminalStage;

/**
 * A record pipeline as one Completable, by kind. Kind 0: subscribing runs the pipeline; finisher
 * runs once it ends, however it ends.
 */
public final class FinalStage extends Completable {
    public final TerminalStage terminal;
    public final Action finisher;
    public final int kind;

    public FinalStage(TerminalStage terminal, Action finisher, int kind) {
        this.terminal = terminal;
        this.finisher = finisher;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind != 0) {
            throw new IllegalStateException("FinalStage kind " + kind);
        }
        terminal.completion.doFinally(finisher).subscribe(observer);
    }
}
