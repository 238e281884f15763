package app.tasks2;

/** Checks whether a card may be used (for Apple Pay, or as a plain card). */
public interface CardChecker {
    CardCheck check(Object cardId, boolean applePay);
}
