package app.booking;

import static org.junit.Assert.assertEquals;

import app.events.GeoEvent;
import app.events.OfferEvent;
import app.events.OfferEventType;
import app.events.PaymentEvent;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.actions.OfferDecision;

@RunWith(RobolectricTestRunner.class)
public class PreBookingPresenterTest {
    @Test
    public void scheduledOfferButtonsSendTheirDecisions() {
        PreBookingPresenter presenter = new PreBookingPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()));
        PreBookingBinding view = (PreBookingBinding) presenter.delegate;
        List<Object> events = new ArrayList<>();
        presenter.state.subscribe(events::add);
        view.confirmButton.clicks.onNext(view.confirmButton);
        view.backButton.getSubject().onNext(view.backButton);
        view.startButton.clicks.onNext(view.startButton);
        view.cancelButton.clicks.onNext(view.cancelButton);
        OfferDecision[] expected = {OfferDecision.SEE_LATER, OfferDecision.SEE_LATER, OfferDecision.ACCEPT_OFFER, OfferDecision.REJECT_OFFER};
        assertEquals(expected.length, events.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((LabeledValue) ((LabeledValue) events.get(i)).value).type);
        }
        // The custom event 0 shows the text confirm button (true) or the arrow back button (false).
        presenter.onEvent(new GeoEvent(OfferEventType.CUSTOM, new PaymentEvent(OfferEvent.values()[0], true)));
        assertEquals(true, view.confirmButton.visibleValue.value);
        assertEquals(false, view.backButton.visibleValue.value);
        presenter.onEvent(new GeoEvent(OfferEventType.CUSTOM, new PaymentEvent(OfferEvent.values()[0], false)));
        assertEquals(false, view.confirmButton.visibleValue.value);
        assertEquals(true, view.backButton.visibleValue.value);
    }
}
