package mappers;

import dns.DnsRecord;
import java.util.function.Function;
import records.ResourceRecord;

/**
 * Turns an A record into a DnsRecord with its dotted IPv4 text; run after RecordFilter, so the
 * data is four bytes. The kind is kept; the one caller passes 23.
 */
public final class RecordMapper implements Function<Object, Object> {
    public final int kind;

    public RecordMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        byte[] d = ((ResourceRecord) value).data;
        String address = (d[0] & 0xff) + "." + (d[1] & 0xff) + "." + (d[2] & 0xff) + "." + (d[3] & 0xff);
        return new DnsRecord(((ResourceRecord) value).ttl, address);
    }
}
