/*
 * InitRequest is a wire message whose readField takes one field at a time by its number, and whose
 * writeTo puts the message id first as field 1 and then each set field under the same numbers.
 * appendFields renders the fields as debug text through DebugStringHelper, and toString calls it
 * with the default filter. Fields are public and set directly; getId, writeTo and the numbering in
 * readField must stay in step so that a written message reads back the same.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import text.MessageBuilder;

/**
 * The handshake sent first on a connection: app id and name, device name, time zone, the app's features, the
 * installation id, whether it is a reconnect, and the app's build number (the server tells whether it takes it).
 * No file gives its wire id: it is 11930 in the registry (an id of the backend stand-in's range); no file gives its
 * field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class InitRequest implements Message {
    public String appId;
    public String appName;
    public String deviceName;
    public String timeZoneId;
    /**
     * Repeated on the wire as field 6; the list stays null until the first entry is read.
     */
    public List<String> features;
    public Identifier installationId;
    public boolean reconnect;
    public String buildNumber;

    @Override // Message
    public final int getId() {
        return 11930;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // An unknown number returns false and leaves the message unchanged; field 1, the id, is
        // not handled here.
        switch (number) {
        case 2:
            this.appId = input.readString();
            return true;
        case 3:
            this.appName = input.readString();
            return true;
        case 4:
            this.deviceName = input.readString();
            return true;
        case 5:
            this.timeZoneId = input.readString();
            return true;
        case 6:
            // Created on the first field 6; each later occurrence appends, so three occurrences
            // give a three-item list in wire order.
            if (features == null) {
                features = new ArrayList<>();
            }
            features.add(input.readString());
            return true;
        case 7:
            this.installationId = (Identifier) input.readMessage(field);
            return true;
        case 8:
            this.reconnect = input.readBool();
            return true;
        case 9:
            this.buildNumber = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips the check; any class other than InitRequest throws before
        // anything is written.
        if ((null != assumedType) && (!assumedType.equals(InitRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(InitRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Written before any field, with the same value that getId returns.
        output.writeUInt32(1, 11930);
        // Null fields are left out, so they read back as null.
        if (null != appId) {
            output.writeString(2, appId);
        }
        if (null != appName) {
            output.writeString(3, appName);
        }
        if (null != deviceName) {
            output.writeString(4, deviceName);
        }
        if (null != timeZoneId) {
            output.writeString(5, timeZoneId);
        }
        if (null != features) {
            for (String item : features) {
                output.writeString(6, item);
            }
        }
        if (null != installationId) {
            // When tagged, Identifier.class is passed as the type the group's writer is told to
            // expect; when untagged, null is passed.
            output.writeGroup(7, tagged, tagged ? Identifier.class : null, installationId);
        }
        // False is not written, so a message without field 8 reads back as false.
        if (reconnect) {
            output.writeBool(8, reconnect);
        }
        if (null != buildNumber) {
            output.writeString(9, buildNumber);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        // No field is required, so any state counts as complete.
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("InitRequest{");
        // An empty filter gives just "InitRequest{..}" with no fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(appId, 2, "appId");
        b.appendScalar(appName, 3, "appName");
        b.appendScalar(deviceName, 4, "deviceName");
        b.appendScalar(timeZoneId, 5, "timeZoneId");
        b.appendMessage(6, "features", features);
        b.appendMessage(7, "installationId", installationId);
        b.appendScalar(reconnect, 8, "reconnect");
        b.appendScalar(buildNumber, 9, "buildNumber");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
