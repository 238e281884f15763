package factory;

/** Makes a new empty object of one kind. */
public interface ObjectFactory {
    Object create();
}
