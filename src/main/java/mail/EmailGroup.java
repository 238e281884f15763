/*
 * Pairs a group name with a list of email entries and keeps the same list reference it is given.
 */
package mail;

import java.util.List;

public final class EmailGroup {
    public final String name;
    public final List emails;

    public EmailGroup(final String name, final List emails) {
        this.name = name;
        this.emails = emails;
    }
}
