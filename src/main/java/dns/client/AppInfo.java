package dns.client;

/**
 * One answer record of a DNS message: the owner name's bytes, its record type (status; 1 is an
 * IPv4 address record), its time to live in seconds (code) and its data (ipBytes; for type 1 the
 * four address bytes).
 */
public final class AppInfo {
    public final byte[] nameBytes;
    public final int status;
    public final int code;
    public final byte[] ipBytes;

    public AppInfo(byte[] nameBytes, int status, int code, byte[] ipBytes) {
        this.nameBytes = nameBytes;
        this.status = status;
        this.code = code;
        this.ipBytes = ipBytes;
    }
}
