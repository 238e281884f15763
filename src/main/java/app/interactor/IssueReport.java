package app.interactor;

import app.api.Identifier;
import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.PaymentIssue;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The driver's report of a payment issue on an order (PaymentInteractor.reportIssue): the order,
 * the issue (no funds, wrong price) and, for cash and terminal payments, the amount the driver
 * says was paid (the issue dialog's answer; null otherwise). No file gives its wire id: it takes
 * 11903, after the registry's last; no file gives its field numbers either: they run from 2.
 */
public final class IssueReport implements Message {
    public Identifier orderId;
    public PaymentIssue issue;
    public Money paid;

    @Override // Message
    public final int getId() {
        return 11903;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            int code = input.readEnum();
            issue = null;
            for (PaymentIssue candidate : PaymentIssue.values()) {
                if (candidate.code == code) {
                    issue = candidate;
                }
            }
            return true;
        case 4:
            paid = (Money) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(IssueReport.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(IssueReport.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11903);
        if (null == orderId) {
            throw new RequiredFieldException("IssueReport", "orderId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, orderId);
        if (null == issue) {
            throw new RequiredFieldException("IssueReport", "issue");
        }
        output.writeInt32(3, issue.code);
        if (null != paid) {
            output.writeGroup(4, tagged, tagged ? Money.class : null, paid);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return orderId != null && issue != null;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("IssueReport{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orderId*", orderId);
        b.appendValue(issue, 3, "issue*");
        b.appendMessage(4, "paid", paid);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
