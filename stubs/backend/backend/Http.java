package backend;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Backend stand-in (stubs/backend/): the HTTP paths a run calls on the backend's port, answered from what
 * the request asks. DNS-over-HTTPS: "dns-query?dns=" (a wire-format query, RFC 8484) gets each question
 * answered with an A record of this machine (127.0.0.1), "resolve?name=" (the JSON API) the same as JSON.
 * A card payment's 3-D Secure check page ("/3ds/") is the account desk's. A path it does not serve gets 404 and is printed.
 */
final class Http {
    static final byte[] LOCAL = {127, 0, 0, 1};

    private Http() {
    }

    static MockResponse answer(Backend backend, RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        if (url != null && path.endsWith("/dns-query") && url.queryParameter("dns") != null) {
            byte[] query = Base64.getUrlDecoder().decode(url.queryParameter("dns"));
            return new MockResponse().setHeader("Content-Type", "application/dns-message").setBody(new Buffer().write(dnsAnswer(query)));
        }
        if (url != null && path.endsWith("/resolve") && url.queryParameter("name") != null) {
            String name = url.queryParameter("name");
            String json = "{\"Status\":0,\"Answer\":[{\"name\":\"" + name.replace("\"", "") + ".\",\"type\":1,\"TTL\":60,\"data\":\"127.0.0.1\"}]}";
            return new MockResponse().setHeader("Content-Type", "application/dns-json").setBody(json);
        }
        for (Desk desk : backend.desks) {
            if (path.startsWith("/3ds/") && desk instanceof AccountDesk) {
                synchronized (backend) {
                    return ((AccountDesk) desk).checkPage(path);
                }
            }
        }
        backend.print("not served: " + request.getMethod() + " " + request.getPath());
        return new MockResponse().setResponseCode(404);
    }

    /** The query's header and questions, flagged as an answer, then one A record (127.0.0.1) per question. */
    static byte[] dnsAnswer(byte[] query) {
        int questions = ((query[4] & 0xff) << 8) | (query[5] & 0xff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // id, then QR, RD and RA set, response code 0; the question count, as many answers, no others
        out.write(query, 0, 2);
        out.write(new byte[]{(byte) 0x81, (byte) 0x80, query[4], query[5], query[4], query[5], 0, 0, 0, 0}, 0, 10);
        int[] names = new int[questions];
        int at = 12;
        for (int q = 0; q < questions; q++) {
            names[q] = at;
            while (query[at] != 0) {
                at += (query[at] & 0xff) + 1;
            }
            at += 5;
        }
        out.write(query, 12, at - 12);
        for (int q = 0; q < questions; q++) {
            // name (a pointer to its question), type A, class IN, TTL 60, 4 bytes of address
            out.write(new byte[]{(byte) (0xc0 | (names[q] >> 8)), (byte) names[q], 0, 1, 0, 1, 0, 0, 0, 60, 0, 4}, 0, 12);
            out.write(LOCAL, 0, 4);
        }
        return out.toByteArray();
    }
}
