package app.tasks2;

import io.reactivex.rxjava3.functions.Supplier;

/** A call made when subscribed, by kind: 17 loads the profile for a token from the api (a function of the token). */
public final class TaskCallable implements Supplier<Object> {
    public final int kind;
    public final Object api;
    public final Object argument;

    public TaskCallable(int kind, Object api, Object argument) {
        this.kind = kind;
        this.api = api;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        return ((java.util.function.Function<Object, Object>) api).apply(argument);
    }
}
