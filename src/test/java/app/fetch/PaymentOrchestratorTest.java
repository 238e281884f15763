package app.fetch;

import static org.junit.Assert.assertEquals;

import app.api.Money;
import app.topup.TopUpArgs;

import java.util.Collections;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentOrchestratorTest {
    @Test
    public void topUpAddressResolvesOnlyForAnOfferedMethod() {
        Object card = "card";
        PaymentOrchestrator orchestrator = new PaymentOrchestrator(Collections.singleton(card),
                null, null, null, null, null, null, null, null, null, null);
        TopUpArgs args = new TopUpArgs();
        Money money = new Money();
        // Nothing picked: no address.
        assertEquals(Optional.empty(), orchestrator.resolveAddress(args, money, card).blockingGet());
        // A method the flow does not offer fails the top-up.
        args.selection = "cash";
        ((io.reactivex.rxjava3.core.Single<Object>) orchestrator.resolveAddress(args, money, card)).test()
                .assertError(e -> "Unknown TopUpMethod.".equals(e.getMessage()));
        // An offered method without a gateway gives no address.
        args.selection = card;
        assertEquals(Optional.empty(), orchestrator.resolveAddress(args, money, card).blockingGet());
        // With a gateway, its entry in the amount's currency is the address; none in it gives none.
        args.gateway = new app.topup.GatewayRepository();
        args.gateway.entries = java.util.Arrays.asList(new app.messages.ApiMoney(5L, app.api.Currency.BHD),
                new app.messages.ApiMoney(7L, app.api.Currency.HUF));
        money.currency = app.api.Currency.HUF;
        assertEquals(Long.valueOf(7), ((Money) ((Optional) orchestrator.resolveAddress(args, money, card).blockingGet()).get()).amount);
        money.currency = app.api.Currency.IQD;
        assertEquals(Optional.empty(), orchestrator.resolveAddress(args, money, card).blockingGet());
    }

    @Test
    public void aLoadedCardMethodGivesNoPhoneText() {
        // The card lookup's entry for the method id goes to the top-up as its phone: it carries none.
        Object entry = new app.messages.SilentWorkFlag();
        assertEquals(Optional.empty(), new app.tasks2.ApiProvider(11, new PaymentMethodService(), "token").apply(entry));
    }
}
