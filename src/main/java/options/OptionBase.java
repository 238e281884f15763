package options;

/** Base of the payment option states: each carries its details (a paymentoptions.OptionDetails). */
public class OptionBase extends app.core.TaggedState {
    public final Object details;

    public OptionBase(Object details) {
        this(details, 0);
    }

    /** A payment option state of a kind (tag): its details are its value. */
    public OptionBase(Object details, int tag) {
        super(details, tag);
        this.details = details;
    }
}
