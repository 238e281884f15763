package flow;

import io.reactivex.rxjava3.core.Flowable;

/** The buffer size the record pipelines use between their stages (RxJava's default). */
public final class FlowSource {
    public static final int bufferSize = Flowable.bufferSize();

    private FlowSource() {
    }
}
