package bridge;

import static org.junit.Assert.assertEquals;

import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import threeds.ThreeDsController;

@RunWith(RobolectricTestRunner.class)
public class ThreeDSJsBridgeTest {
    @Test
    public void pageCompletionReachesTheCheckUntilTheScreenFinishes() {
        Card3DSecureActivity activity = Robolectric.buildActivity(Card3DSecureActivity.class).setup().get();
        ThreeDsController controller = new ThreeDsController(new app.connection.PushFallbackHandler(null, (plugin.PluginConfig) run -> {
        }, new java.util.HashSet<Object>()), "about:blank", io.reactivex.rxjava3.core.Completable.complete());
        activity.setPresenter(controller);
        List<Object> events = new ArrayList<>();
        controller.observeEvents().subscribe(events::add);
        ThreeDSJsBridge bridge = new ThreeDSJsBridge(activity);
        bridge.on3dsRequestCompleted();
        assertEquals(1, events.size());
        assertEquals("CARD_3DS_FINISHED", ((Enum) ((app.ui.event.ThreeDsEventData) events.get(0)).type).name());
        activity.complete(true);
        bridge.on3dsRequestCompleted();
        assertEquals(1, events.size());
    }
}
