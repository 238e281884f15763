package options;

/** Base of the payment option states: each carries its details (a paymentoptions.OptionDetails). */
public class OptionBase {
    public final Object details;

    public OptionBase(Object details) {
        this.details = details;
    }
}
