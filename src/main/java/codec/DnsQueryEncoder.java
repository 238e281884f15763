package codec;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Builds a DNS wire-format query (RFC 1035) asking for the A records of the given hosts, one
 * question each, as the unpadded base64url text that a DoH GET takes in its dns= parameter
 * (RFC 8484). The id is 0, as RFC 8484 advises for cacheable GETs; recursion is requested.
 */
public final class DnsQueryEncoder {
    private DnsQueryEncoder() {
    }

    public static String encode(List hosts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n = hosts.size();
        // id 0, flags RD, qdcount n, no answer, authority or additional records
        out.write(new byte[]{0, 0, 1, 0, (byte) (n >> 8), (byte) n, 0, 0, 0, 0, 0, 0}, 0, 12);
        for (Object host : hosts) {
            for (String label : ((String) host).split("\\.")) {
                if (label.isEmpty()) continue;
                byte[] b = label.getBytes(StandardCharsets.US_ASCII);
                out.write(b.length);
                out.write(b, 0, b.length);
            }
            // root label, QTYPE A (1), QCLASS IN (1)
            out.write(new byte[]{0, 0, 1, 0, 1}, 0, 5);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
