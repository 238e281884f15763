package work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import kotlin.jvm.functions.Function0;
import tracing.OperationTracer;

/**
 * One background operation as WorkManager runs it on its executor (FetchHandler's traced kind):
 * block runs inside the tracer's section named label; its end is posted to state (SUCCESS, or a
 * FAILURE with the error) and settles completer the same way.
 */
public final class TracedOperation implements Runnable {
    public final OperationTracer tracer;
    public final String label;
    public final Function0<?> block;
    public final MutableLiveData state;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public TracedOperation(OperationTracer tracer, String label, Function0<?> block, MutableLiveData state,
                           CallbackToFutureAdapter.Completer<Object> completer) {
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.state = state;
        this.completer = completer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        boolean traced = tracer != null && tracer.isEnabled();
        if (traced) {
            tracer.beginSection(label);
        }
        try {
            block.invoke();
            if (state != null) {
                state.postValue(Operation.SUCCESS);
            }
            completer.set(Operation.SUCCESS);
        } catch (Throwable error) {
            if (state != null) {
                state.postValue(new Operation.State.FAILURE(error));
            }
            completer.setException(error);
        } finally {
            if (traced) {
                tracer.endSection();
            }
        }
    }
}
