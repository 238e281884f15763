package app.update;

/** The two expected ends of a failed in-app update, told apart by identity: CANCELLED (not reported) and FAILED (reported without an error log). */
public final class UpdateErrorType {
    public static final Throwable CANCELLED = new Exception("In-app update cancelled");
    public static final Throwable FAILED = new Exception("In-app update failed");

    private UpdateErrorType() {}
}
