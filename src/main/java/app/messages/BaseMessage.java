package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Base of extending messages such as Tariff (and of ClientCouponBase): the price fields 2-6 (minor
 * units; per kilometre and per hour for the rates). Zero is left off the wire and reads back as zero.
 * A subclass's writeFields, readField, isInitialized and appendFields call these first; appendFields
 * prints the base fields inside the subclass's braces.
 * Its wire id, 279, is the one MessageRegistry maps to it.
 */
public class BaseMessage implements Message {
    public long startPrice;
    public long minimumPrice;
    public long maximumPrice;
    public long pricePerKilometer;
    public long pricePerHour;

    @Override // Message
    public int getId() {
        return 279;
    }

    public void writeFields(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
        long[] values = {startPrice, minimumPrice, maximumPrice, pricePerKilometer, pricePerHour};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0) output.writeInt64(i + 2, values[i]);
        }
    }

    @Override // Message
    public boolean readField(Reader reader, FieldDescriptor field, int number) throws IOException {
        switch (number) {
            case 2: startPrice = reader.readInt64(); return true;
            case 3: minimumPrice = reader.readInt64(); return true;
            case 4: maximumPrice = reader.readInt64(); return true;
            case 5: pricePerKilometer = reader.readInt64(); return true;
            case 6: pricePerHour = reader.readInt64(); return true;
            default: return false;
        }
    }

    @Override // Message
    public void writeTo(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.isInstance(this)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32(1, getId());
        writeFields(output, typed, cls);
    }

    @Override // Message
    public boolean isInitialized() {
        return true;
    }

    @Override // Message
    public void appendFields(MessageBuilder sb, FieldFilter filter) {
        DebugStringHelper helper = new DebugStringHelper(1, sb, filter);
        helper.appendValue(startPrice, 2, "startPrice");
        helper.appendValue(minimumPrice, 3, "minimumPrice");
        helper.appendValue(maximumPrice, 4, "maximumPrice");
        helper.appendValue(pricePerKilometer, 5, "pricePerKilometer");
        helper.appendValue(pricePerHour, 6, "pricePerHour");
    }

    @Override // Object
    public String toString() {
        final MessageBuilder sb = new MessageBuilder();
        sb.appendText(getClass().getSimpleName() + "{");
        appendFields(sb, FieldFilter.DEFAULT);
        sb.appendText("}");
        return sb.toString();
    }
}
