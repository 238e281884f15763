package app.auth;

import io.reactivex.rxjava3.functions.Function;

/**
 * A step over a plain-text answer, by kind. Kind 23 (the internet check's HEAD request to google.com):
 * the answer's body as it came; mapper is the text step the check was built with (its text step hands
 * the text on unchanged), kept only with the step.
 */
public final class AccessToken implements Function<Object, Object> {
    public final Object mapper;
    public final int kind;

    public AccessToken(Object mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object body) {
        if (kind != 23) throw new IllegalStateException("AccessToken kind " + kind);
        return body;
    }
}
