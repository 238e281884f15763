package app.tasks2;

import cancellation.CancellationFlow;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/** Deferred steps of the cancellation flow, by kind: 14 submits the driver's cancellation. */
public final class TaskSupplier3 implements Supplier<CompletableSource> {
    public final CancellationFlow flow;
    public final int kind;

    public TaskSupplier3(CancellationFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public CompletableSource get() {
        return flow.submit();
    }
}
