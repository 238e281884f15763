package actions;

/** A payment page's progress: while a card is processed (the value: true shown, false hidden). */
public enum ProgressAction {
    SHOW_CARD_PROCESSING_PROGRESS
}
