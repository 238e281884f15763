package app.registry;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.MessageTypeBuilder;
import java.util.HashSet;
import java.util.Set;

/**
 * The message and enum classes a connection knows, and one factory per wire id; a Reader given
 * this registry builds each message it meets through factories. An id without a factory cannot
 * be read.
 */
public class TypeRegistry extends FieldDescriptor {
    public final Set<Class<?>> coreTypes = new HashSet<>();
    public final Set<Class<?>> enumTypes = new HashSet<>();
    public final Set<Class<?>> messageTypes = new HashSet<>();
    public final IntKeyMap factories = new IntKeyMap();

    public TypeRegistry(int kind) {
        super(kind);
    }

    @Override
    public Message newMessage(int id) {
        MessageTypeBuilder factory = factories.get(id);
        return (factory == null) ? null : factory.build();
    }
}
