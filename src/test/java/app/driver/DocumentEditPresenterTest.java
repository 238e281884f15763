/*
 * Robolectric tests of the document edit presenter: its approval mode transitions, its reaction to
 * an applied profile, and how it is opened into its own activity. The first two tests acquire a
 * host for this test object, create and inject the presenter, and collect viewEvents into a list;
 * sent searches that list for MenuEvent values of a given PayoutEvent type. The third test goes
 * through the navigation router instead: it starts the launcher activity, builds the page activity
 * from the intent the router produces, and checks that the page's widgets and the presenter's
 * editMode follow each other.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.events.MenuEvent;
import app.events.PayoutEvent;
import app.messages.ApprovalStatus;
import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.actions.ActionEvent2;
import ui.actions.ApprovalModeAction;
import ui.event.DocumentScreenAction;
import ui.event.DocumentScreenEvent;

@RunWith(RobolectricTestRunner.class)
public class DocumentEditPresenterTest {
    /**
     * Events arrive as TaggedValues; only those whose value is a MenuEvent count, and the first
     * with the given type answers true.
     */
    private static boolean sent(List<Object> events, PayoutEvent type) {
        for (Object e : events) {
            Object v = ((app.model.TaggedValue) e).value;
            if (v instanceof MenuEvent && ((MenuEvent) v).type == type) return true;
        }
        return false;
    }

    @Test
    public void approvedDocumentsAskForApprovalAndEditModeBackLeavesIt() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // acquire sets up a PluginHost for this test object; the presenter is then built over the
        // same handler.
        graph.handler.acquire(this);
        DocumentEditPresenter documents = new DocumentEditPresenter(graph.handler);
        // In both tests that build the presenter directly, inject is called right after
        // construction and before any event is handled.
        documents.inject();
        List<Object> events = new ArrayList<>();
        documents.viewEvents.subscribe(events::add);
        DocumentScreenEvent change = new DocumentScreenEvent(DocumentScreenAction.USER_ACTION, new ActionEvent2(ApprovalModeAction.CHANGE_MODE, null));
        // With the status APPROVED, a mode change is not applied at once: it only asks for
        // approval, and editMode stays false.
        documents.approvalStatus = ApprovalStatus.APPROVED;
        documents.handleEvent(change);
        assertTrue(sent(events, PayoutEvent.NOTIFY_APPROVAL_REQUIRED));
        assertFalse(documents.editMode);
        // Confirming that approval is needed enters edit mode; back then leaves it, and back again closes.
        documents.handleEvent(new DocumentScreenEvent(DocumentScreenAction.USER_ACTION, new ActionEvent2(ApprovalModeAction.CONFIRM_APPROVAL_REQUIRED, true)));
        assertTrue(documents.editMode);
        // EXIT depends on state: in edit mode it only leaves edit mode, otherwise it closes the
        // screen.
        documents.handleEvent(new DocumentScreenEvent(DocumentScreenAction.EXIT, null));
        assertFalse(documents.editMode);
        assertFalse(documents.closed);
        documents.handleEvent(new DocumentScreenEvent(DocumentScreenAction.EXIT, null));
        assertTrue(documents.closed);
    }

    @Test
    public void startedDocumentsAreShownAgainForEachAppliedProfile() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        graph.handler.acquire(this);
        DocumentEditPresenter documents = new DocumentEditPresenter(graph.handler);
        documents.inject();
        // The presenter is started before collection begins, so the assertions rest on the events
        // the applied profile brings.
        documents.onStart();
        List<Object> events = new ArrayList<>();
        documents.viewEvents.subscribe(events::add);
        // The session applies a driver profile (its updates, SwitchingCallback kind 28).
        app.driver3.DriverSessionViewModel session = documents.session();
        session.mapSettings = new model.RouteHolder();
        session.vehicleState = new app.messages.VehicleState();
        session.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        session.onMessage(profile).test().assertComplete();
        boolean shown = false;
        // shown becomes true if any collected event has the SHOW_DOCUMENTS type.
        for (Object e : events) shown |= ((app.model.TaggedValue) e).type == app.presentation.events.DocumentEvent.SHOW_DOCUMENTS;
        assertTrue(shown);
        assertTrue(sent(events, PayoutEvent.SHOW_USER_ACTION));
    }

    @Test
    public void payoutDocumentsPageOpensInItsActivityWithTheEditorsHeader() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        app.session.PluginHost host = graph.handler.acquire(this);
        // The navigation module's router is used as a ScreenPresenter to open the screen.
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        com.lanviren.taxi.newdriver.view.DriverLauncherActivity launcher = org.robolectric.Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class).setup().get();
        // Takes the launcher's own started activity off the queue, so the next one read is the one
        // the presentation starts.
        org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
        // The payment screen's documents entry (PaymentPresenter2): screen 25 in its page (case 3).
        opener.present(null, new app.messaging2.ScreenFactory(opener, 25), new app.navigation.ScreenNavigator(opener, 3)).subscribe();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("DriverPayoutDocumentsActivity"));
        // The intent's controller_id extra names the entry in openScreens holding the presenter;
        // the page activity is then built from that same intent.
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        assertTrue(String.valueOf(screen), screen instanceof DocumentEditPresenter);
        com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity page = org.robolectric.Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity.class, next).setup().get();
        // Compared by identity: the page must use the very presenter that navigation opened.
        assertTrue(page.getPresenter() == screen);
        assertTrue(String.valueOf(page.getScreenModel()), page.getScreenModel() instanceof app.form.field.EditorPresenter);
        // The form's widgets show its state (the header, the approval mode's label), and a tap on the
        // approval mode box reaches the screen, which enters edit mode and relabels the box.
        app.form.field.EditorPresenter form = (app.form.field.EditorPresenter) page.getScreenModel();
        android.widget.TextView subtitle = page.findViewById(com.lanviren.taxi.driver.R.id.documents_subtitle);
        assertEquals(form.localization.documentTexts().subtitle(), subtitle.getText().toString());
        android.widget.CheckBox mode = page.findViewById(com.lanviren.taxi.driver.R.id.documents_approval_mode);
        assertEquals(form.driverSession().modeOffLabel(), mode.getText().toString());
        mode.performClick();
        assertTrue(((DocumentEditPresenter) screen).editMode);
        // After edit mode is entered, the box shows the on label from the same form state.
        assertEquals(form.driverSession().modeOnLabel(), mode.getText().toString());
        // The back widget leaves edit mode, and the box is relabelled.
        page.findViewById(com.lanviren.taxi.driver.R.id.documents_back).performClick();
        assertFalse(((DocumentEditPresenter) screen).editMode);
        assertEquals(form.driverSession().modeOffLabel(), mode.getText().toString());
    }
}
