/*
 * Keeps an id as two nullable Long halves that must both be set before it can be written. writeTo
 * emits wire id 5 in field 1, then high and low, and throws RequiredFieldException when either is
 * null. of() splits a UUID string into its most- and least-significant bits, and toString joins
 * them back, so of(id.toString()) gives an equal id for any initialized one. equals and hashCode
 * compare both halves.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.Objects;
import java.util.UUID;
import text.MessageBuilder;

/**
 * A 128-bit id (order, account, wallet ...) as two required int64 halves, high in field 2 and low
 * in field 3, wire id 5. toString gives the UUID text that of() reads back (the app stores ids
 * that way).
 * DEFAULT, EMPTY and NONE are one all-zero id.
 */
public final class Identifier implements Message {
    public static final Identifier DEFAULT = new Identifier(0L, 0L);
    public static final Identifier EMPTY = DEFAULT;
    public static final Identifier NONE = DEFAULT;

    public Long high;
    public Long low;

    public Identifier(Long high, Long low) {
        this.high = high;
        this.low = low;
    }

    public Identifier() {
    }

    // Null stays null (an id never stored).
    public static Identifier of(String text) {
        if (text == null) {
            return null;
        }
        // UUID.fromString throws IllegalArgumentException for text that is not a UUID; the caller
        // gets that exception, not null.
        UUID uuid = UUID.fromString(text);
        return new Identifier(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    @Override
    public int getId() {
        return 5;
    }

    @Override
    public boolean readField(Reader reader, FieldDescriptor context, int number) {
        switch (number) {
            case 2:
                high = reader.readInt64();
                return true;
            case 3:
                low = reader.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(EncoderAdapter output, boolean typed, Class assumedType) throws IOException {
        if (assumedType != null && !assumedType.equals(Identifier.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Identifier.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 5);
        // The checks run in order, so with both halves null the exception names high.
        if (high == null) {
            throw new RequiredFieldException("Identifier", "high");
        }
        output.writeInt64(2, high);
        if (low == null) {
            throw new RequiredFieldException("Identifier", "low");
        }
        output.writeInt64(3, low);
    }

    @Override
    public boolean isInitialized() {
        return high != null && low != null;
    }

    @Override
    public void appendFields(MessageBuilder sb, FieldFilter filter) {
        // An initialized id prints as its UUID text inside "Identifier{...}"; any other prints
        // toString's placeholder.
        sb.appendText(isInitialized() ? "Identifier{" + this + "}" : toString());
    }

    @Override
    public String toString() {
        // new UUID takes high and low as the most and least significant bits, the reverse of what
        // of() does.
        return isInitialized() ? new UUID(high, low).toString() : "Identifier{..}";
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null halves as equal, so two uninitialized Identifiers are
        // equal and hash alike.
        return other instanceof Identifier && Objects.equals(high, ((Identifier) other).high)
                && Objects.equals(low, ((Identifier) other).low);
    }

    @Override
    public int hashCode() {
        return Objects.hash(high, low);
    }
}
