package app.protocol;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

/**
 * A wire message (see app/api/Pong.java). writeTo puts the wire id as field 1 first, then the
 * fields; with typed set, assumedType is the declared class of the field that holds the message
 * and a subclass writes itself as that class. readField takes one field that Reader met and
 * returns false for numbers it does not know.
 */
public interface Message {
    int getId();

    boolean readField(Reader reader, FieldDescriptor context, int number) throws IOException;

    void writeTo(EncoderAdapter output, boolean typed, Class<?> assumedType) throws IOException;

    boolean isInitialized();

    void appendFields(MessageBuilder sb, FieldFilter filter);
}
