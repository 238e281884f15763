/*
 * Immutable holder for one message's address, subject and body; toString wraps each value in
 * single quotes, so a null field prints as 'null'.
 */
package mail;

public final class EmailInfo {
    public final String email;
    public final String subject;
    public final String body;

    public EmailInfo(
        final String email,
        final String subject,
        final String body
    ) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "EmailInfo{" + "email='" + this.email + "', subject='" + this.subject + "', body='" + this.body + "'}";
    }
}
