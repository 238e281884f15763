package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Logs an account in (or queues the login while offline): login, the user token, the account kind and
 * details. No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a
 * registry maps one; no file gives its field numbers either: they run from 2 in the order callers first use
 * the fields.
 */
public final class AccountRequest implements Message {
    public String login;
    public Identifier userToken;
    public AccountKind kind;
    public String details;

    public AccountRequest(String login) {
        this.login = login;
    }

    public AccountRequest() {
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.login = input.readString();
            return true;
        case 3:
            this.userToken = (Identifier) input.readMessage(field);
            return true;
        case 4:
            this.kind = AccountKind.fromCode(input.readEnum());
            return true;
        case 5:
            this.details = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AccountRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AccountRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null == login) {
            throw new RequiredFieldException("AccountRequest", "login");
        }
        output.writeString(2, login);
        if (null != userToken) {
            output.writeGroup(3, tagged, tagged ? Identifier.class : null, userToken);
        }
        if (null != kind) {
            output.writeInt32(4, kind.code);
        }
        if (null != details) {
            output.writeString(5, details);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (login != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(login, 2, "login*");
        b.appendMessage(3, "userToken", userToken);
        b.appendScalar(kind, 4, "kind");
        b.appendScalar(details, 5, "details");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
