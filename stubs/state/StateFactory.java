package state;

/** Stands in for Compose's mutableStateOf for booleans. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableState mutableState(boolean value) { return new MutableState(value); }

    public static final class MutableState implements ObservableState {
        private volatile boolean value;

        MutableState(boolean value) { this.value = value; }

        @Override
        public boolean getValue() { return value; }

        public void setValue(boolean value) { this.value = value; }
    }
}
