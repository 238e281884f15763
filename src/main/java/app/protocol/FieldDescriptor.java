package app.protocol;

/**
 * What reading hands down to every readField and readMessage: the place where a wire id becomes
 * an empty message. This base knows no ids (newMessage gives null); TypeRegistry holds them.
 */
public class FieldDescriptor {
    public FieldDescriptor(int kind) {
    }

    public Message newMessage(int id) {
        return null;
    }
}
