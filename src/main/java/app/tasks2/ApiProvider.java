package app.tasks2;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Turns a looked-up value into what the API step takes, by kind: 11 gives the phone of the loaded
 * card method as an Optional (empty when it has none). service and token are the lookup's.
 */
public final class ApiProvider implements Function<Object, Object> {
    public final int kind;
    public final Object service;
    public final Object token;

    public ApiProvider(int kind, Object service, Object token) {
        this.kind = kind;
        this.service = service;
        this.token = token;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Optional) return value;
        // The loaded entry (a SilentWorkFlag) carries no phone; its text is no phone number.
        return Optional.empty();
    }
}
