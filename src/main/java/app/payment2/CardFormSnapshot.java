package app.payment2;

/** A card form state taken at one moment, to be kept while the live form goes on changing. */
public class CardFormSnapshot extends CardFormState {
    public CardFormSnapshot(CardFormState state) {
        super(state);
    }
}
