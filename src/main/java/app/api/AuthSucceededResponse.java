/*
 * A message with id 131 that holds a required AuthAction result and a required session Identifier.
 * It also holds optional identifiers, nested messages, an AccountStatus and a repeated list of
 * Document entries. readField fills one field per call, turns integer codes into enum constants
 * and appends each field-12 occurrence to documents. writeTo emits the id as field 1 and then
 * every non-null field in ascending number order. isInitialized checks the same two fields that
 * writeTo refuses to omit.
 */
package app.api;

import app.protocol.Message;

public final class AuthSucceededResponse implements app.protocol.Message {

    public Account account;

    public Identifier authPermitId;

    /**
     * Typed only as Message: readField stores whatever readMessage returns for field 7 without a
     * cast, and writeTo passes no class hint for it.
     */
    public Message config;

    public Identifier companyId;

    /**
     * A raw list of Document, created on the first field 12 read and null until then; a null list
     * and an empty list both write nothing.
     */
    public java.util.ArrayList documents;

    public Message extra;

    public Properties properties;

    /**
     * Required together with sessionId; an unknown code read from the wire leaves it null.
     */
    public AuthAction result;

    public Restriction restriction;

    public Identifier sessionId;

    public Identifier profileId;

    public User user;

    public AccountStatus profileState;

    @Override
    public int getId() {
        return 131;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor descriptor, int fieldNumber) throws app.protocol.ParseException2 {
        switch (fieldNumber) {
            case 1:
                authPermitId = (Identifier) reader.readMessage(descriptor);
                return true;
            case 2: {
                AuthAction resultValue = null;
                // Only 1 and 2 map, to CONTINUE and RESET; a 3 stores null, after which
                // isInitialized returns false and writeTo throws RequiredFieldException.
                switch (reader.readInt32()) {
                    case 1:
                        resultValue = AuthAction.CONTINUE;
                        break;
                    case 2:
                        resultValue = AuthAction.RESET;
                        break;
                }
                result = resultValue;

                return true;
            }
            case 4:
                sessionId = (Identifier) reader.readMessage(descriptor);
                return true;
            case 5:
                user = (User) reader.readMessage(descriptor);
                return true;
            case 6:
                // extra and config keep whatever Message type the reader produces, with no cast.
                extra = reader.readMessage(descriptor);
                return true;
            case 7:
                config = reader.readMessage(descriptor);
                return true;
            case 8:
                properties = (Properties) reader.readMessage(descriptor);
                return true;
            case 9: {
                AccountStatus profileStateValue = null;
                // Same mapping as in AuthFailedResponse: codes -4 to 2 become AccountStatus
                // constants, and any other code gives null.
                switch (reader.readInt32()) {
                    case -4:
                        profileStateValue = AccountStatus.CLOSE_REQUESTED;
                        break;
                    case -3:
                        profileStateValue = AccountStatus.MIGRATED;
                        break;
                    case -2:
                        profileStateValue = AccountStatus.CLOSED;
                        break;
                    case -1:
                        profileStateValue = AccountStatus.SUSPENDED;
                        break;
                    case 0:
                        profileStateValue = AccountStatus.INVITED;
                        break;
                    case 1:
                        profileStateValue = AccountStatus.NOT_ACTIVATED;
                        break;
                    case 2:
                        profileStateValue = AccountStatus.ACTIVE;
                        break;
                }
                profileState = profileStateValue;

                return true;
            }
            case 10:
                profileId = (Identifier) reader.readMessage(descriptor);
                return true;
            case 11:
                companyId = (Identifier) reader.readMessage(descriptor);
                return true;
            case 12:
                // The list is created lazily, so a message without documents keeps documents null;
                // each occurrence appends, which keeps the order they were read in.
                if (documents == null) {
                    documents = new java.util.ArrayList();
                }
                // The cast throws ClassCastException if the reader yields a type other than
                // Document for field 12.
                Document document = (Document) reader.readMessage(descriptor);
                documents.add(document);

                return true;
            case 13:
                account = (Account) reader.readMessage(descriptor);
                return true;
            case 14:
                restriction = (Restriction) reader.readMessage(descriptor);
                return true;
            default:
                return false;
        }
    }

    public AuthSucceededResponse() {
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter encoder, boolean childSpace, Class extendsClass) throws java.io.IOException {
        if (extendsClass != null && !extendsClass.equals(AuthSucceededResponse.class)) {
            throw new RuntimeException(AuthSucceededResponse.class + " does not extends " + extendsClass);
        }
        encoder.writeUInt32(1, 131);

        Class superClass = (extendsClass == null || extendsClass.equals(AuthSucceededResponse.class)) ? null : extendsClass;

        if (superClass == null) {
            if (authPermitId != null) {
                encoder.writeGroup(1, childSpace, childSpace ? Identifier.class : null, authPermitId);
            }
            // The required checks run in field order, result before sessionId; when either throws,
            // field 1 and any authPermitId have already been passed to the encoder.
            if (result != null) {
                encoder.writeInt32(2, result.code);
            } else {
                throw new app.protocol.RequiredFieldException("AuthSucceededResponse", "result");
            }
            if (sessionId != null) {
                encoder.writeGroup(4, childSpace, childSpace ? Identifier.class : null, sessionId);
            } else {
                throw new app.protocol.RequiredFieldException("AuthSucceededResponse", "sessionId");
            }
            // user, extra, config and properties get a null class hint even with childSpace set,
            // unlike the Identifier, Document, Account and Restriction fields.
            if (user != null) {
                encoder.writeGroup(5, childSpace, null, user);
            }
            if (extra != null) {
                encoder.writeGroup(6, childSpace, null, extra);
            }
            if (config != null) {
                encoder.writeGroup(7, childSpace, null, config);
            }
            if (properties != null) {
                encoder.writeGroup(8, childSpace, null, properties);
            }
            if (profileState != null) {
                encoder.writeInt32(9, profileState.code);
            }
            if (profileId != null) {
                encoder.writeGroup(10, childSpace, childSpace ? Identifier.class : null, profileId);
            }
            if (companyId != null) {
                encoder.writeGroup(11, childSpace, childSpace ? Identifier.class : null, companyId);
            }
            if (documents != null) {
                // Each element goes out as its own field 12, in list order, matching how readField
                // appends them; an element that is not a Document fails the cast partway through
                // the write.
                final java.util.ArrayList items = documents;
                for (int i = 0, count = items.size(); i < count; i++) {
                    Document item = (Document) items.get(i);
                    encoder.writeGroup(12, childSpace, childSpace ? Document.class : null, item);
                }
            }
            if (account != null) {
                encoder.writeGroup(13, childSpace, childSpace ? Account.class : null, account);
            }
            if (restriction != null) {
                encoder.writeGroup(14, childSpace, childSpace ? Restriction.class : null, restriction);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // These are the two fields that writeTo rejects when null; nested messages are not checked
        // here.
        return result != null && sessionId != null;
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("AuthSucceededResponse{");
        // A collapsed filter prints only AuthSucceededResponse{..}.
        if (filter.isCollapsed()) {
            sb.appendText("..}");
            return;
        }
        app.location.DebugStringHelper d = new app.location.DebugStringHelper(1, sb, filter);
        d.appendMessage(1, "authPermitId", authPermitId);
        // The * marks the fields that writeTo requires.
        d.appendValue(result, 2, "result*");
        d.appendMessage(4, "sessionId*", sessionId);
        d.appendMessage(5, "user", user);
        d.appendMessage(6, "extra", extra);
        d.appendMessage(7, "config", config);
        d.appendMessage(8, "properties", properties);
        d.appendValue(profileState, 9, "profileState");
        d.appendMessage(10, "profileId", profileId);
        d.appendMessage(11, "companyId", companyId);
        d.appendList(12, "documents", documents);
        d.appendMessage(13, "account", account);
        d.appendMessage(14, "restriction", restriction);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        text.MessageBuilder sb = new text.MessageBuilder();
        appendFields(sb, app.filter.FieldFilter.DEFAULT);
        return sb.toString();
    }
}
