package app.core.util;

/**
 * Lets Kotlin code unwrap a coroutine resume value: throws the failure's exception if the boxed
 * kotlin.Result failed. Kotlin cannot call the stdlib's internal throwOnFailure directly.
 */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
