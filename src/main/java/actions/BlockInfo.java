package actions;

import account.ContactChannel;

/**
 * A block of the verification: until when (ms), for which contact, and what is blocked (kind, an
 * enum kept as its ordinal plus one: 1 sending, 2 codes, 3 the account).
 */
public final class BlockInfo {
    public final long until;
    public final ContactChannel channel;
    public final int kind;

    public BlockInfo(long until, ContactChannel channel, int kind) {
        this.until = until;
        this.channel = channel;
        this.kind = kind;
    }
}
