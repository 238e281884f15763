package api;

/** An error the server answered with: its code and, when it gave one, its text for the user. */
public final class ApiError extends RuntimeException {
    public final int code;
    public final String userMessage;

    public ApiError(int code, String userMessage) {
        super("API error " + code + (userMessage != null ? ": " + userMessage : ""));
        this.code = code;
        this.userMessage = userMessage;
    }
}
