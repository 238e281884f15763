package stages;

import io.reactivex.rxjava3.core.Completable;

/** The end of a record pipeline: completion runs it through and ends with it (its items are dropped). */
public final class TerminalStage {
    public final Completable completion;

    public TerminalStage(BufferStage upstream) {
        this.completion = upstream.flow.ignoreElements();
    }
}
