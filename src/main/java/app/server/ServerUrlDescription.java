/*
 * Describes one server endpoint (scheme, host, optional port, SNI name and Host header) plus TLS,
 * transport and tag fields that can be changed after construction. parse turns one url string into
 * an instance, fromUrls does that for a whole array, and create builds one from separate parts
 * with TLS settings attached. getKey and toString each build their text once and keep it in a
 * field. equals and hashCode compare the same nine fields. resolve turns a relative path into a
 * full http or https url on this server.
 */
package app.server;

import app.strings.StringFormatter;

import app.util.TextJoiner;

import app.util.CollectionUtils;

import logging.Logger;

import app.net.doh.ByteMatrixKey;

import transport.TransportSettings;

import java.util.Arrays;
import java.util.Objects;

public final class ServerUrlDescription {
    public static final Logger LOG = Logger.getLogger(ServerUrlDescription.class);

    public final String scheme;
    public final String host;
    public final Integer port;
    public final String sni;
    public final String hostHeader;

    public TlsPolicy tlsPolicy = TlsPolicy.DEFAULT;
    public ByteMatrixKey tlsOptions = null;
    public TransportSettings transportSettings = null;

    public boolean secure = false;

    public String suffix = null;
    public String transport;
    public String tag;

    /** The cache key of the record the url was resolved from (its "recordAncestorId"); null for a built-in url. */
    public String serverName;
    /** The same key, as the probe manager matches a last connected url to a record by it. */
    public String sourceUrl;
    /** The record the url was resolved from; null for a built-in url, which is then not saved as the last one. */
    public Object resolved;

    public String cachedUrl;
    public String cachedDescription;

    public ServerUrlDescription(String scheme, String host, Integer port, String sni, String hostHeader) {
        this.scheme = scheme;
        this.host = host;
        // A negative port is stored as null, so null means no port; 0 and values above 65535 are
        // kept as given.
        this.port = ((port != null) && (port >= 0)) ? port : null;
        this.sni = sni;
        this.hostHeader = hostHeader;
    }

    /**
     * Builds a key from host, port, sni, hostHeader, transport, secure and suffix; scheme is left
     * out. Host h, port 7, secure true and suffix x give "h:7[Sx]". The first result is kept, so
     * transport, secure and suffix must be set before the first call.
     */
    public final String getKey() {
        if (this.cachedUrl != null) {
            return this.cachedUrl;
        }

        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.host);
            if (this.port != null) {
                sb.append(':');
                sb.append(this.port);
            }
            if (this.sni != null) {
                sb.append("(sni:");
                sb.append(this.sni);
                sb.append(')');
            }
            if (this.hostHeader != null) {
                sb.append("(host:");
                sb.append(this.hostHeader);
                sb.append(')');
            }
            if (this.transport != null) {
                sb.append("(transport:");
                sb.append(this.transport);
                sb.append(')');
            }
            // The bracket part appears only when secure is set or suffix is not blank; a blank
            // suffix adds nothing.
            if (this.secure || CollectionUtils.isNotBlank(this.suffix)) {
                sb.append('[');
                if (this.secure) {
                    sb.append('S');
                }
                if (CollectionUtils.isNotBlank(this.suffix)) {
                    sb.append(this.suffix);
                }
                sb.append(']');
            }
            this.cachedUrl = sb.toString();
            return this.cachedUrl;
        }
    }

    /**
     * Cached like getKey. It lists only scheme, host, port, sni and hostHeader, with each string
     * quoted by quote.
     */
    @Override
    public final String toString() {
        if (this.cachedDescription != null) {
            return this.cachedDescription;
        }

        synchronized (this) {
            return this.cachedDescription = new StringBuilder("ServerUrlDescription{")
                    .append("scheme=")
                    .append(quote(this.scheme))
                    .append(", host=")
                    .append(quote(this.host))
                    .append(", port=")
                    .append(this.port)
                    .append(", sni=")
                    .append(quote(this.sni))
                    .append(", hostHeader=")
                    .append(quote(this.hostHeader))
                    .append('}')
                    .toString()
            ;
        }
    }

    public static ServerUrlDescription parse(String url) {
        ServerUrlDescription result = null;

        if (url != null) {
            String protocol = null;

            int schemeEnd = url.indexOf("://");
            if (schemeEnd >= 0) {
                protocol = url.substring(0, schemeEnd);
                if (protocol.isEmpty()) {
                    LOG.warn("Cannot parse URL with invalid schema: '{}'.", url);
                    return null;
                }
            }

            // Without "://" the whole string is read from index 0 and the scheme stays null.
            int hostStart = (schemeEnd >= 0) ? schemeEnd + 3 : 0;

            int colonIndex = url.indexOf(':', hostStart);

            int slashIndex = url.indexOf('/', hostStart);
            if (slashIndex < 0) {
                slashIndex = url.length();
            }

            // A colon after the first slash, as in "h/a:b", is not a port separator, so the host
            // ends at the slash.
            int hostEnd = ((colonIndex < 0) || (colonIndex > slashIndex)) ? slashIndex : colonIndex;
            String host = url.substring(hostStart, hostEnd);
            if (host.isEmpty()) {
                LOG.warn("Cannot parse URL with empty host: '{}'.", url);
                return null;
            }

            Integer port = null;

            if (hostEnd < slashIndex) {
                String ps = url.substring(1 + hostEnd, slashIndex);
                try {
                    port = Integer.parseInt(ps);
                } catch (NumberFormatException e) {
                    // Text that is not a number, including the empty text after "h:", becomes -1
                    // here, and the constructor then stores it as a null port.
                    port = -1;
                }
                // An out-of-range port is only reported; the description is still built.
                if ((port < 1) || (port > 65535)) {
                    LOG.warn("Cannot parse URL with invalid port: '{}'.", url);
                }
            }

            String sni = null;
            String hostHeader = null;

            result = new ServerUrlDescription(protocol, host, port, sni, hostHeader);
        }

        return result;
    }

    public static String buildUrl(String scheme, String host, Integer port) {
        StringBuilder sb = new StringBuilder();

        sb.append(scheme);
        sb.append("://");
        sb.append(host);
        if (port != null) {
            sb.append(':');
            sb.append(port);
        }

        return sb.toString();
    }

    /**
     * Returns null when the host is null or blank. A blank scheme becomes null and a negative port
     * becomes null. The three TLS and transport arguments are copied only onto a built instance.
     */
    public static ServerUrlDescription create(String scheme, String host, Integer port, String sni, String hostHeader, TlsPolicy tlsPolicy1, ByteMatrixKey tlsOptions, TransportSettings ts) {
        ServerUrlDescription result = null;

        String host0 = CollectionUtils.blankToNull(host);

        if (host0 != null) {
            try {
                String scheme1 = CollectionUtils.blankToNull(scheme);
                Integer port0 = ((port != null) && (port >= 0)) ? port : null;
                result = new ServerUrlDescription(scheme1, host0, port0, sni, hostHeader);
            } catch (Exception ignored) {
            }
        }

        if (result != null) {
            result.tlsPolicy = tlsPolicy1;
            result.tlsOptions = tlsOptions;
            result.transportSettings = ts;
        }

        return result;
    }

    /**
     * Each url goes through SelectorFunction case 0, which is parse, so a url that parse rejects
     * leaves a null element at its index instead of being skipped. A null array gives an empty
     * array.
     */
    public static ServerUrlDescription[] fromUrls(String[] urls) {
        if (urls == null) {
            return new ServerUrlDescription[0];
        }

        return (ServerUrlDescription[]) Arrays.stream(urls)
                .map(new SelectorFunction(0x00))
                .toArray(new ServerArrayFactory());
    }

    /**
     * secure, suffix, tag, serverName, sourceUrl and resolved are not compared, so two entries
     * that differ only in those fields are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ServerUrlDescription.class != obj.getClass()) {
            return false;
        }
        ServerUrlDescription other = (ServerUrlDescription) obj;
        if (!Objects.equals(this.scheme, other.scheme)) {
            return false;
        }
        // host is compared directly, without Objects.equals, so this instance's host must not be
        // null.
        if (!this.host.equals(other.host)) {
            return false;
        }
        if (!Objects.equals(this.port, other.port)) {
            return false;
        }
        if (!Objects.equals(this.sni, other.sni)) {
            return false;
        }
        if (!Objects.equals(this.hostHeader, other.hostHeader)) {
            return false;
        }
        if (!Objects.equals(this.tlsPolicy, other.tlsPolicy)) {
            return false;
        }
        if (!Objects.equals(this.tlsOptions, other.tlsOptions)) {
            return false;
        }
        if (!Objects.equals(this.transportSettings, other.transportSettings)) {
            return false;
        }
        if (!Objects.equals(this.transport, other.transport)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same nine fields that equals compares. Those fields are mutable, so they must not
     * change while the instance is a key in a hash collection.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(
                this.scheme,
                this.host,
                this.port,
                this.sni,
                this.hostHeader,
                this.tlsPolicy,
                this.tlsOptions,
                this.transportSettings,
                this.transport
        );
    }

    /**
     * Wraps the value in single quotes; a null value gives the bare text null.
     */
    public static String quote(String v) {
        return v == null ? "null" : StringFormatter.concat("'", v, "'");
    }

    /**
     * Returns null for a null path. Otherwise the path is joined to the server's base url with "/"
     * by TextJoiner.concat, keeping host and port.
     */
    public final String resolve(String p) {
        String result = null;
        if (p != null) {
            String sp = this.scheme;
            if ((sp == null) || "https".equals(sp) || "wss".equals(sp)) {
                sp = "https";
            } else {
                sp = "http";
            }
            String s0 = buildUrl(sp, this.host, this.port);
            result = TextJoiner.concat(s0, "/", p);
        }
        return result;
    }


    /** The url as the logs show it: its text (toString). */
    public final String describe() {
        return toString();
    }
}
