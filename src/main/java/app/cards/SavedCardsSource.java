package app.cards;

import app.cache.CardCache;
import app.core.EventRelay;
import app.payment2.CardFormData;
import app.payment2.CardMethod;
import app.messages.ApiCardType;
import app.messages.DeleteProfileReason;
import app.messages.PaymentMethod;
import app.tasks2.CardRepository;
import app.tasks2.ItemIndex;
import app.threading.MainThreadSchedulers;
import dns.client.AccountManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import logging.Logger;

/**
 * The run's saved cards as the card list reads them (its screen component's card repository). The
 * cards are the screens graph's saved payment methods (its ItemIndex, whose store groups the card
 * methods by card): load() asks the server for them (SavedCardsRequest) and hands its answer to the
 * index's account manager (cards it no longer lists are removed). The repository's cache is the
 * store's groups and tells the list the cards after each change. Deleting a card asks the server to
 * remove its accounts and takes the cards it answers.
 */
public final class SavedCardsSource implements CardRepository.Api {
    public final Logger logger = Logger.forClass(SavedCardsSource.class);
    public final EventRelay.Api api;
    public final javax.inject.Provider<?> indexProvider;
    public ItemIndex index;
    public CardRepository repository;

    public SavedCardsSource(EventRelay.Api api, javax.inject.Provider<?> indexProvider) {
        this.api = api;
        this.indexProvider = indexProvider;
    }

    /** The repository over the index's groups (made on first use), once the server has been asked for the cards again. */
    public synchronized CardRepository load() {
        if (repository == null) {
            index = (ItemIndex) indexProvider.get();
            CardCache cache = new CardCache(index.store.collectionsByKey);
            index.store.primaryUpdates.subscribe(change -> cache.changes.onNext(new ArrayList<Object>(cache.cards.values())));
            repository = new CardRepository(cache, this);
        }
        request(new SavedCardsRequest()).subscribe(Functions.EMPTY_ACTION, error -> logger.error((Throwable) error));
        return repository;
    }

    /** Sends request and takes the cards the server answers (on the main thread, where the list follows them). */
    public Completable request(SavedCardsRequest request) {
        return ((io.reactivex.rxjava3.core.Single<Object>) api.send(request))
                .observeOn(MainThreadSchedulers.primary)
                .doOnSuccess(this::take)
                .ignoreElement();
    }

    /** The server's cards go to the index's account manager; the cards it no longer lists are removed. */
    public void take(Object answer) {
        AccountManager manager = (AccountManager) index.source;
        Set<Object> listed = new HashSet<>();
        SavedCards cards = (SavedCards) answer;
        if (cards.cards != null) {
            for (SavedCard card : cards.cards) {
                listed.add(card.accountId);
                manager.methodUpdates.onNext(method(card));
            }
        }
        for (Object id : new ArrayList<Object>(index.store.primaryEntries.keySet())) {
            if (!listed.contains(id)) {
                manager.identifierUpdates.onNext(id);
            }
        }
    }

    /** A saved card as a card method: an accepted one (its account's method), of its type, with its form. */
    public static CardMethod method(SavedCard card) {
        PaymentDetails details = new PaymentDetails();
        details.accountId = card.accountId;
        // The card's account is the profile that pays with it.
        details.profileId = card.accountId;
        details.code = card.type == null ? null : type(card.type);
        details.lastDigits = card.lastDigits;
        details.expiryMonth = card.expiryMonth;
        details.expiryYear = card.expiryYear;
        details.active = card.active;
        details.reason = DeleteProfileReason.ACCEPTED;
        CardMethod method = new CardMethod(details, null, null);
        // Its form: it pays by card and has no balance of its own; the list tells of no CVV, so none is asked first.
        method.form = new CardFormData();
        method.form.target = PaymentMethod.BY_CARD;
        return method;
    }

    /** The card type of this name; UNKNOWN for a type the app does not know (the card is kept). */
    public static ApiCardType type(String name) {
        for (ApiCardType type : ApiCardType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ApiCardType.UNKNOWN;
    }

    /** Deletes one card (its card methods, as the list groups them): each account is removed on the server. */
    @Override
    public Completable delete(Object card) {
        Completable removal = Completable.complete();
        for (Object method : (Collection<?>) card) {
            SavedCardsRequest request = new SavedCardsRequest();
            request.removed = ((PaymentDetails) ((CardMethod) method).value).accountId;
            removal = removal.andThen(request(request));
        }
        return removal;
    }
}
