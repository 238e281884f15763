package payments;

/** One error in a payment response; RetryPolicy reads its code. */
public final class ErrorInfo {
    public ErrorType code;
}
