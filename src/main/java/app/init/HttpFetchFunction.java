/*
 * Hands an HttpURLConnection to its TripRepository's execute together with a fixed URL, as an
 * RxJava mapping step. Mode 0 passes the connection as is; any other mode first installs a
 * PlatformHostnameVerifier on HTTPS connections and leaves plain HTTP ones untouched.
 */
package app.init;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import io.reactivex.rxjava3.functions.Function;

public final class HttpFetchFunction implements Function {

    public final int mode;
    public final TripRepository owner;
    public final String url;

    public HttpFetchFunction(final TripRepository o, final String url2, final int mode2) {
        this.mode = mode2;
        this.owner = o;
        this.url = url2;
    }

    @Override
    public final Object apply(final Object value) {
        switch (this.mode) {
            case 0:
                return this.owner.execute((HttpURLConnection)value, this.url);
            default:
                final HttpURLConnection c = (HttpURLConnection)value;
                final TripRepository p0 = this.owner;
                if (c instanceof HttpsURLConnection) {
                    final HttpsURLConnection hsc = (HttpsURLConnection)c;
                    hsc.setHostnameVerifier(new PlatformHostnameVerifier());
                }
                return p0.execute(c, this.url);
        }
    }
}
