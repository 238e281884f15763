/*
 * Checks that two settings buttons push typed events into the presenter's state stream. The
 * presenter runs on a trampoline scheduler, so events arrive synchronously. The test fires each
 * button's subject with the button itself and reads the event type names in arrival order.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import app.model.LabeledValue;
import app.model.OrderInfo;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import app.ui2.ScreenState;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPresenterTest {
    @Test
    public void accountSettingsButtonsSendTheirEvents() {
        SettingsPresenter presenter = new SettingsPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()));
        ScreenState view = (ScreenState) presenter.delegate;
        List<Object> events = new ArrayList<>();
        presenter.state.subscribe(events::add);
        // The toolbar event comes first and yields EXIT; the payment flow yields EDIT_AVATAR,
        // checked by list position.
        view.toolbar.getSubject().onNext(view.toolbar);
        view.paymentFlow.getSubject().onNext(view.paymentFlow);
        assertEquals("EXIT", ((Enum) ((LabeledValue) events.get(0)).type).name());
        assertEquals("EDIT_AVATAR", ((Enum) ((LabeledValue) events.get(1)).type).name());
    }
}
