package app.responses;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps server answers to results, picked by kind. Kind 24 (a credit transfer): the server's error
 * means the transfer was refused (TransferStatus.REFUSED), any other answer that it went through
 * (SUCCESS). Other kinds throw.
 */
public final class ResponseMappers implements Function<Object, Object> {
    public final int kind;

    public ResponseMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 24) throw new IllegalStateException("ResponseMappers kind " + kind);
        return answer instanceof app.api.ServerError ? app.messages.TransferStatus.REFUSED : app.messages.TransferStatus.SUCCESS;
    }
}
