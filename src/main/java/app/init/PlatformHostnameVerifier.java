/*
 * Verifies HTTPS hostnames by delegating each check to the default verifier captured at class
 * load.
 */
package app.init;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Every check is delegated to the platform default verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    /**
     * Read once, so a default set later through HttpsURLConnection is not used here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
