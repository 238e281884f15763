package cache;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads a server's text answer. Kind 5 (error log upload, whose answer only has to arrive) keeps
 * the text as it came.
 */
public final class RequestCache implements Function<Object, Object> {
    public final int kind;

    public RequestCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return answer;
    }
}
