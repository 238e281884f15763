package session;

/**
 * A finished suspend call's outcome boxed for the continuation's completion (LoginContinuation,
 * LoadAccountContinuation), as Kotlin boxes a kotlin.Result: value is the answer, or a
 * kotlin.Result.Failure holding the error.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof kotlin.Result.Failure;
    }

    /** The answer; a failure's error is thrown. */
    public Object getOrThrow() {
        kotlin.ResultKt.throwOnFailure(value);
        return value;
    }
}
