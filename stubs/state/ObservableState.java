package state;

/** Stands in for Compose's State<Boolean> (Compose is not on the class path): a value read by the UI. */
public interface ObservableState {
    boolean getValue();
}
