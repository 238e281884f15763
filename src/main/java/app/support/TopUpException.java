package app.support;

import payments.ErrorInfo;
import java.util.ArrayList;
import java.util.List;

public final class TopUpException extends Throwable {
    /**
     * May be null or empty; either is shown as the common top-up error.
     */
    public final List<ErrorInfo> errors;

    public TopUpException(String message, ArrayList<ErrorInfo> errors) {
        super(message);
        this.errors = errors;
    }
}
