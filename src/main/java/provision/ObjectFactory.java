package provision;

/** Creates an object on demand. */
public interface ObjectFactory {
    Object create();
}
