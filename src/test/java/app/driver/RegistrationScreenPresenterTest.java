/*
 * Checks the documents screen that MiscScreenFactory kind 1 builds with edit mode on, for a
 * session whose TripConfig marks the driver as registered. The screen must start with help hidden,
 * edit mode on and save mode off. These flags are read directly from the screen's viewState map of
 * TaggedValues, without starting the screen or showing a view.
 */
package app.driver;

import static org.junit.Assert.assertEquals;

import app.messaging2.MiscScreenFactory;
import app.messaging2.ScreenPresenter;
import app.presentation.events.DocumentEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrationScreenPresenterTest {
    @Test
    public void registrationDocumentsOpenFromTheProfileInEditModeWithoutHelpForARegisteredDriver() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // acquire with the test as its key yields the session whose view model then receives the
        // registered settings.
        PluginHost host = graph.handler.acquire(this);
        app.messages.TripConfig settings = new app.messages.TripConfig();
        settings.registered = true;
        host.viewModel.ordersState = settings;
        ScreenPresenter opener = (ScreenPresenter) host.serviceGraph.navigationModule.router;
        // The profile's documents entry (ProfilePresenter: MiscScreenFactory 1, edit mode on).
        RegistrationScreenPresenter screen = (RegistrationScreenPresenter) new MiscScreenFactory(1, opener, true).get();
        // Each entry in viewState is a TaggedValue, and its value holds the flag.
        assertEquals(Boolean.FALSE, ((app.model.TaggedValue) screen.viewState.get(DocumentEvent.SHOW_HELP)).value);
        assertEquals(Boolean.TRUE, ((app.model.TaggedValue) screen.viewState.get(DocumentEvent.SET_EDIT_MODE)).value);
        assertEquals(Boolean.FALSE, ((app.model.TaggedValue) screen.viewState.get(DocumentEvent.SET_SAVE_MODE)).value);
    }
}
