/*
 * An empty message with type id 784 that Circle extends. It has no fields, so isInitialized is
 * always true and readField claims no field number. writeTo writes the id under field 1 and then
 * calls writeFields, which dispatches to a subclass's writeFields when the object is a subclass.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public class Area implements Message {
    public int getId() {
        return 784;
    }

    public void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("Area{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
        } else {
            messageBuilder.appendText("}");
        }
    }

    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    public boolean isInitialized() {
        return true;
    }

    public void writeFields(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null) {
            cls.equals(Area.class);
        }
    }

    /**
     * A non-null cls other than Area throws. Circle forwards here any class it does not handle, so
     * a Circle written as Area.class passes and goes out with id 784.
     */
    public void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null) {
            if (!cls.equals(Area.class)) {
                throw new RuntimeException(TextJoiner.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
            }
        }
        output.writeUInt32(1, 784);
        writeFields(output, typed, cls);
    }

    public boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws ParseException2 {
        return false;
    }
}
