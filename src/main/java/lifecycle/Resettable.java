package lifecycle;

/** Goes back to its first state. */
public interface Resettable {
    void reset();
}
