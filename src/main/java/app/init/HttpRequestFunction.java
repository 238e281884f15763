/*
 * Performs one small HTTP step chosen by mode, as an RxJava Function. Modes 0 and 2 set GET, and 2
 * also installs a PlatformHostnameVerifier on HTTPS; mode 1 returns a stream's bytes and mode 3
 * its UTF-8 text; any other mode sets HEAD.
 */
package app.init;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import io.reactivex.rxjava3.functions.Function;

public final class HttpRequestFunction implements Function {
    public final int mode;
    public final TripRepository owner;

    public HttpRequestFunction(final TripRepository o, final int mode2) {
        this.mode = mode2;
        this.owner = o;
    }

    @Override
    public final Object apply(final Object response) {
        try {
            switch (this.mode) {
                case 0:
                    ((HttpURLConnection)response).setRequestMethod("GET");
                    // Setup modes return Boolean.TRUE; the value carries nothing beyond completion
                    // of the step.
                    return Boolean.TRUE;
                case 1:
                    return ((ByteArrayOutputStream)response).toByteArray();
                case 2:
                    final HttpURLConnection connection = (HttpURLConnection)response;
                    if (connection instanceof HttpsURLConnection) {
                        final HttpsURLConnection hsc = (HttpsURLConnection)connection;
                        hsc.setHostnameVerifier(new PlatformHostnameVerifier());
                    }
                    connection.setRequestMethod("GET");
                    return Boolean.TRUE;
                case 3:
                    return ((ByteArrayOutputStream)response).toString("UTF-8");
            }
            ((HttpURLConnection)response).setRequestMethod("HEAD");
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as ProtocolException from setRequestMethod or
            // UnsupportedEncodingException from toString, reach the caller unwrapped; rethrow
            // always throws, so the outer throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
