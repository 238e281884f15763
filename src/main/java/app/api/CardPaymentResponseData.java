/*
 * Response message, type id 1478, that extends StripePaymentResponseBase with two optional
 * strings: payment3dsUrl in field 2 and payment3dsPageBody in field 3. writeTo writes the type id
 * under field 1, and then writeFields lets the base class write its fields before these two. A
 * target class other than this one is handed to the base writeTo instead. Either string may be
 * null and is then left out, so isInitialized is always true.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import java.io.IOException;
import text.MessageBuilder;

public final class CardPaymentResponseData extends StripePaymentResponseBase {
    public String payment3dsPageBody;
    public String payment3dsUrl;

    @Override // app.api.StripePaymentResponseBase, app.proto.Message
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("CardPaymentResponseData{");
        // A collapsed filter prints CardPaymentResponseData{..} and skips the base. Otherwise the
        // base's text is nested first, and the two strings follow after a separator.
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        super.appendFields(messageBuilder, fieldFilter);
        DebugStringHelper fieldWriter = DebugStringHelper.appendSeparator(messageBuilder, ", ", messageBuilder, fieldFilter);
        fieldWriter.printString(2, "payment3dsUrl", this.payment3dsUrl);
        fieldWriter.printString(3, "payment3dsPageBody", this.payment3dsPageBody);
        messageBuilder.appendText("}");
    }

    @Override // app.api.StripePaymentResponseBase, app.proto.Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // app.api.StripePaymentResponseBase, app.proto.Message
    public final int getId() {
        return 1478;
    }

    @Override // app.api.StripePaymentResponseBase
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    @Override // app.api.StripePaymentResponseBase
    public final void writeFields(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        // targetClass stays null for null or this class, which means everything is written. Any
        // other class is passed down for the base to decide, and this class then adds nothing.
        if (cls == null || !cls.equals(CardPaymentResponseData.class)) {
            targetClass = cls;
        } else {
            targetClass = null;
        }
        super.writeFields(output, typed, targetClass);
        if (targetClass != null) {
            return;
        }
        // Null strings are omitted rather than written as empty values.
        if (this.payment3dsUrl != null) {
            output.writeString(2, this.payment3dsUrl);
        }
        if (this.payment3dsPageBody != null) {
            output.writeString(3, this.payment3dsPageBody);
        }
    }

    @Override // app.api.StripePaymentResponseBase, app.proto.Message
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        Class targetClass;
        // Only null or this exact class writes id 1478 here. For example, a call with the base
        // class goes to super.writeTo, which then does the writing.
        if (cls == null || (cls == CardPaymentResponseData.class)) {
            targetClass = null;
        } else {
            targetClass = cls;
        }
        if (targetClass != null && !targetClass.equals(CardPaymentResponseData.class)) {
            super.writeTo(output, typed, targetClass);
            return;
        }
        output.writeUInt32(1, 1478);
        writeFields(output, typed, targetClass);
    }

    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws IOException {
        // Field 2 sets the URL and field 3 the page body. Any other number returns false and
        // leaves the object unchanged.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.payment3dsPageBody = reader.readString();
            return true;
        }
        this.payment3dsUrl = reader.readString();
        return true;
    }
}
