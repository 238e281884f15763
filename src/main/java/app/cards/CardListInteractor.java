package app.cards;

/**
 * What the saved-cards list works through: the shared card repository (an app.tasks2.CardRepository)
 * and its own logger (a logging.Logger). Both are set by whoever builds it, before use.
 */
public final class CardListInteractor {
    public Object logger;
    public Object repository;
}
