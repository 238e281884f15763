package app.payment;

/**
 * A payment in progress as its screens show it: state.current() is the phase it is in, and each
 * phase gives the view state a screen shows (toViewState).
 */
public class PaymentPresenter {
    public final States state = new States();

    /** The phases of a payment. */
    public enum Phase {
        IDLE, PROCESSING, DONE, FAILED;

        /** What a screen shows for the phase: the phase itself. */
        public Object toViewState() {
            return this;
        }
    }

    /** The current phase, moved on by set. */
    public static final class States {
        private Phase current = Phase.IDLE;

        public Phase current() {
            return current;
        }

        public void set(Phase phase) {
            current = phase;
        }
    }
}
