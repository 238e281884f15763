package app.server;

import app.util.TextJoiner;

import app.util.CollectionUtils;
import app.util.HttpHeader;

import mail.EmailGroup;

import java.util.Collections;
import java.util.Objects;

public abstract class ServerUrls {

    /** The one place the server list is read from and replaced in (SdkInitPlugin). */
    public static final ServerUrls instance = new ServerUrls() {
    };

    /** The servers the app connects to; SdkInitPlugin puts the defaults back when none are set. */
    public static String[] urls = {
            "https://api-east.backend.example",
            "https://api-west.backend.example",
            "https://main.fallback.example"
    };

    static {
        // The system property server.urls (comma-separated) replaces the built-in hosts, so that the
        // url probes and the socket (ServerRegistry reads it too) reach this machine in a run or a test.
        String configured = System.getProperty("server.urls");
        if (configured != null && !configured.trim().isEmpty()) {
            urls = configured.trim().split("\\s*,\\s*");
        }
        NetworkConfig.defaultUrls = urls.clone();
    }

    /**
     * Builds an "X-Ray-Target" header naming the server a request goes to, with the originally
     * requested url first when it differs. For example "a" and "b" give "[b->a]"; a null or equal
     * original gives "[a]".
     */
    public static HttpHeader buildXRayHeader(String serverUrl, String originalUrl) {
        StringBuilder sb = new StringBuilder("[");
        if (originalUrl != null) {
            if (!Objects.equals(serverUrl, originalUrl)) {
                sb.append(originalUrl);
                sb.append("->");
            }
        }
        String target = TextJoiner.finish(sb, serverUrl, "]");
        return new HttpHeader("X-Ray-Target", target);
    }

    /** rewriteHostHeader under the name the 3DS page loader uses (MappingFunction kind 14). */
    public static EmailGroup match(String url, ServerUrlDescription sd) {
        return rewriteHostHeader(url, sd);
    }

    // Swaps the API host in the url for the server's host and sends the original host header instead.
    public static EmailGroup rewriteHostHeader(String url, ServerUrlDescription sd) {
        // Null means no rewrite applies: no description, a blank host header, or a url that does
        // not match.
        EmailGroup result = null;

        if (sd != null) {
            String url0 = sd.host;
            String url1 = sd.hostHeader;

            if (CollectionUtils.blankToNull(url1) != null) {
                // A host header equal to the server host needs no rewrite, so the result stays
                // null.
                if (!url0.equals(url1)) {
                    // Only urls whose host looks like api.backend.example,
                    // api-east.backend.example or apiX.backend.example are rewritten; any other
                    // url leaves the result null.
                    if (url.matches(".*\\bapi(-\\w+|\\w+)?\\.backend\\.example\\b.*")) {
                        String u = url0;

                        url = url.replaceFirst("\\bapi(-\\w+|\\w+)?\\.backend\\.example\\b", u);

                        result = new EmailGroup(url, CollectionUtils.isNotBlank(url1)
                                ? Collections.singletonList(new HttpHeader("Host", url1))
                                : Collections.emptyList());
                    }
                }
            }
        }

        return result;
    }

}
