package app.driver;

import static org.junit.Assert.*;

import app.events.ChannelsEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.ui.actions.ChannelActionEvent;
import com.lanviren.taxi.driver.DriverApp;
import ui.actions.ChannelAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelSelectionPresenterTest {
    private static Object last(ChannelSelectionPresenter p, Object action) {
        Object found = null;
        for (Object o : p.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == action) found = v.value;
        }
        return found;
    }

    @Test
    public void leavingWithoutChangesClosesTheScreenWithoutASave() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // Opened from going online (the back button a cross): leaving answers "not confirmed".
        ChannelSelectionPresenter exit = new ChannelSelectionPresenter(graph.handler, true);
        assertEquals(Boolean.TRUE, last(exit, ChannelsEvent.SHOW_BACK_AS_CROSS));
        exit.handleEvent(new ChannelActionEvent(ChannelAction.EXIT, null));
        assertTrue(exit.isFinished());
        assertEquals(Boolean.FALSE, exit.summary);
        // Saving an unchanged selection confirms it without asking the server.
        ChannelSelectionPresenter save = new ChannelSelectionPresenter(graph.handler, false);
        save.handleEvent(new ChannelActionEvent(ChannelAction.SAVE, null));
        assertTrue(save.isFinished());
        assertEquals(Boolean.TRUE, save.summary);
        assertTrue(host.viewModel.unacknowledged.isEmpty());
    }
}
