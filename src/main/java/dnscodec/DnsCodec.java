package dnscodec;

import java.io.ByteArrayOutputStream;
import util.tuple.Pair2;

/**
 * Pieces of RFC 1035 response decoding shared by the DoH answer parsers. readName's second
 * value counts bytes from the given offset up to the end of the name as written there, so after a
 * compression pointer it stops at the pointer, not where the pointed-to labels end.
 */
public final class DnsCodec {
    private DnsCodec() {
    }

    /** The RCODE of a response header (or the JSON API's Status); ordinals are the code values. */
    public enum ResponseCode {
        NO_ERROR, FORMAT_ERROR, SERVER_FAILURE, NAME_ERROR, NOT_IMPLEMENTED, REFUSED,
        YX_DOMAIN, YX_RR_SET, NX_RR_SET, NOT_AUTH, NOT_ZONE, UNKNOWN
    }

    /** The code for value; codes past NOT_ZONE and negative ones give UNKNOWN. */
    public static ResponseCode responseCode(int value) {
        ResponseCode[] codes = ResponseCode.values();
        return value >= 0 && value < codes.length - 1 ? codes[value] : ResponseCode.UNKNOWN;
    }

    /**
     * Reads the name at offset, following compression pointers: first is the dotted name as ASCII
     * bytes (empty for the root), second the Integer count of bytes it takes at offset.
     */
    public static Pair2 readName(int offset, byte[] bytes) {
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        int pos = offset;
        int end = -1;
        int jumps = 0;
        while (true) {
            if (pos < 0 || pos >= bytes.length) throw new IllegalStateException("Response too short, invalid.");
            int len = bytes[pos] & 0xff;
            if (len == 0) {
                pos++;
                break;
            }
            if ((len & 0xc0) == 0xc0) {
                if (pos + 1 >= bytes.length) throw new IllegalStateException("Response too short, invalid.");
                // A pointer loop would never end, and no real name needs more than 127 jumps.
                if (++jumps > 127) throw new IllegalStateException("Name pointer loop in response, invalid.");
                if (end < 0) end = pos + 2;
                pos = ((len & 0x3f) << 8) | (bytes[pos + 1] & 0xff);
                continue;
            }
            if ((len & 0xc0) != 0) throw new IllegalStateException("Unknown label type in response, invalid.");
            if (pos + 1 + len > bytes.length) throw new IllegalStateException("Response too short, invalid.");
            if (name.size() > 0) name.write('.');
            name.write(bytes, pos + 1, len);
            pos += 1 + len;
        }
        return new Pair2(name.toByteArray(), (end < 0 ? pos : end) - offset);
    }
}
