package app.text;

import java.util.function.Supplier;

/**
 * The texts of the saved cards screen, handed out by get(). The texts are English only.
 */
public final class StringsProvider implements Supplier<StringsProvider.CardTexts> {
    private final CardTexts texts = new CardTexts();

    @Override
    public CardTexts get() {
        return texts;
    }

    /** The card list's title, subtitle, hint and the back label. */
    public static final class CardTexts {
        public String back() { return "Back"; }
        public String cardsTitle() { return "Cards"; }
        public String cardsSubtitle() { return "Your saved cards"; }
        public String cardsHint() { return "Swipe a card to the left to delete it."; }
        public String cardsHintDetails() { return "Tap a card to make it your default card."; }
        /** The vehicle form's photo and notes hints (VehicleEditor reads them here too). */
        public String photoHint() { return "Add a photo of your vehicle"; }
        public String notesHint() { return "Notes"; }
    }
}
