/*
 * Drives the saved-cards page end to end. The launcher activity sets up the session, the router
 * opens the card list activity, and the test plays the server by answering the session's newest
 * pending request. card builds the cards to answer with. answer completes the pending callback and
 * idles the looper so the page can update. The test checks the adapter's rows, sends a delete
 * action, answers again, and checks the removed account and the list that follows.
 */
package app.cards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import app.api.Identifier;
import app.api.RequestMessage;
import app.factory2.ActivityLauncher;
import app.messaging2.ScreenPresenter;
import app.presentation.events.ItemSummary;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.supplier.ViewFactorySupplier;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import java.util.ArrayList;
import java.util.Arrays;
import ui.event.CardListAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The saved cards list: it asks the server for the driver's cards and shows them; a deletion asks the server too. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {
    /**
     * The id goes into the second part of an Identifier whose first part is 0, so card(1L, ...)
     * has the account Identifier(0, 1) that the deletion check expects.
     */
    static SavedCard card(long id, String type, String digits) {
        SavedCard card = new SavedCard();
        card.accountId = new Identifier(0L, id);
        card.type = type;
        card.lastDigits = digits;
        card.expiryMonth = "12";
        card.expiryYear = "29";
        card.active = true;
        return card;
    }

    /** Answers the run's last request waiting for the server (it must be a SavedCardsRequest) with cards; returns the request. */
    static SavedCardsRequest answer(PluginHost host, SavedCard... cards) {
        // The collection is copied into a list so its last element can be indexed. An empty
        // collection makes get throw.
        RequestMessage envelope = new ArrayList<>(host.viewModel.unacknowledged).get(host.viewModel.unacknowledged.size() - 1);
        SavedCards answer = new SavedCards();
        answer.cards = Arrays.asList(cards);
        // remove takes the callback out of pending by the envelope's first id before completing
        // it, so it is completed only once. A missing entry would give null here.
        host.viewModel.pending.remove(envelope.firstId).onSuccess(answer);
        // Idling runs the main-thread work the answer posts, so the adapter is up to date before
        // any assertion.
        ShadowLooper.idleMainLooper();
        // The cast throws ClassCastException if the envelope's first message is not a
        // SavedCardsRequest.
        return (SavedCardsRequest) envelope.messages.get(0);
    }

    @Test
    public void theCardListShowsTheServersCardsAndDeletesOne() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The graph's items are cleared before the launcher activity sets up the session.
        graph.items.clear();
        Robolectric.buildActivity(DriverLauncherActivity.class).setup();
        // The activity the launcher started is taken and dropped, so the next read returns the one
        // the router starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PluginHost host = (PluginHost) graph.handler.source;
        ScreenPresenter opener = (ScreenPresenter) host.serviceGraph.navigationModule.router;
        opener.open(null, new ViewFactorySupplier(2, opener, Arrays.asList(app.messages.ApiCardType.VISA)), new ActivityLauncher(opener, 27)).subscribe();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CreditCardsActivity page = Robolectric.buildActivity(CreditCardsActivity.class, next).setup().get();
        answer(host, card(1L, "VISA", "4242"), card(2L, "MASTER_CARD", "5555"));
        ListView list = page.findViewById(R.id.card_list_cards);
        assertEquals(2, list.getAdapter().getCount());
        ItemSummary visa = (ItemSummary) list.getAdapter().getItem(0);
        // Adapter order is not assumed; whichever row ends in 4242 is taken as the VISA card.
        if (!visa.description.endsWith("4242")) visa = (ItemSummary) list.getAdapter().getItem(1);
        assertEquals("VISA_VISA * 4242", visa.description);
        // Deleting it asks the server to remove its account; the list shows the cards the server answers.
        ((app.cardsview.CardListView) page.getScreenModel()).send(CardListAction.DELETE_CARD, visa.description);
        // The returned request is the delete, and its removed field must be card 1's account,
        // Identifier(0, 1). The answer holds only card 2, so the list should shrink to one row.
        assertEquals(new Identifier(0L, 1L), answer(host, card(2L, "MASTER_CARD", "5555")).removed);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("MASTER CARD_MC * 5555", ((ItemSummary) list.getAdapter().getItem(0)).description);
    }
}
