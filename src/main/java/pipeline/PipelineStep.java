package pipeline;

import io.reactivex.rxjava3.functions.Function;

/** A step of a record pipeline, by kind. Kind 2: the host prepares each record. */
public final class PipelineStep implements Function<Object, Object> {
    public final PipelineHost host;
    public final int kind;

    public PipelineStep(PipelineHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object apply(Object record) {
        switch (kind) {
            case 2:
                return host.prepare(record);
            default:
                throw new IllegalStateException("PipelineStep kind " + kind);
        }
    }
}
