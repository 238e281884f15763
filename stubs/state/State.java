package state;

/** Stands in for Compose's State (Compose is not on the class path): a value the UI reads. create is mutableStateOf. */
public interface State<T> {
    T getValue();

    static <T> MutableState<T> create(T value) { return new MutableState<>(value); }
}
