package errors;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * Sorts a failure, looking through its causes: 2 no network (host unknown or unreachable),
 * 3 a connection broken on the way (other I/O failures), 4 a timeout, 1 anything else.
 * Kinds 2 to 4 are expected in the field and are not reported as faults.
 */
public final class ErrorUtils {
    private ErrorUtils() {}

    public static int classify(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof SocketTimeoutException || t instanceof TimeoutException) return 4;
            if (t instanceof UnknownHostException || t instanceof ConnectException || t instanceof NoRouteToHostException) return 2;
            if (t instanceof IOException) return 3;
        }
        return 1;
    }

    public static int errorCode(Throwable error) { return classify(error); }

    public static int getErrorCode(Throwable error) { return classify(error); }

    public static boolean isExpected(Throwable error) { return classify(error) != 1; }
}
