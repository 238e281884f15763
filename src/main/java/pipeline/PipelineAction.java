package pipeline;

import io.reactivex.rxjava3.functions.Action;

/** What runs when a record pipeline ends, by kind. Kind 0: the host is told the key's pipeline finished. */
public final class PipelineAction implements Action {
    public final PipelineHost host;
    public final String key;
    public final int kind;

    public PipelineAction(PipelineHost host, String key, int kind) {
        this.host = host;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                host.finished(key);
                return;
            default:
                throw new IllegalStateException("PipelineAction kind " + kind);
        }
    }
}
