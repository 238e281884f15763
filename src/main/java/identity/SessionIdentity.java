package identity;

/** Ids that tie a payment to this device and session (guid, muid, sid), and when they were read. */
public final class SessionIdentity {
    public final long timestamp;
    public final String guid;
    public final String muid;
    public final String sid;

    public SessionIdentity(long timestamp, String guid, String muid, String sid) {
        this.timestamp = timestamp;
        this.guid = guid;
        this.muid = muid;
        this.sid = sid;
    }
}
