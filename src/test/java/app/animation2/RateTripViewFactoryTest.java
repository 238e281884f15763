package app.animation2;

import static org.junit.Assert.*;

import app.driver.PaymentPresenter;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.RatingRequest;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import android.content.Intent;
import com.lanviren.taxi.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import ui.event.TripRatingAction;
import ui.event.TripRatingEvent;

@RunWith(RobolectricTestRunner.class)
public class RateTripViewFactoryTest {
    @Test
    public void finishedTripOpensTheRatingPageWhichTakesTheDriversStars() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.FINISHED_PAID;
        message.order.id = new app.api.Identifier(5L, 6L);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);

        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        // The trip cost screen's way to the rating page (TripCostListener): ViewFactory 6, ActivityNavigator 6.
        opener.create(null, new app.messaging2.ViewFactory(opener, trip, 6), new app.messaging2.ActivityNavigator(opener, 6)).subscribe();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RateTripActivity.class.getName(), next.getComponent().getClassName());
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        assertTrue(String.valueOf(screen), screen instanceof PaymentPresenter);
        // The page's views (RateTripViewFactory, replica 10 is the rating bar) are made from its layout on first read.
        RateTripActivity page = Robolectric.buildActivity(RateTripActivity.class, next).create().get();
        assertTrue(page.ratingView.getValue() instanceof RateBarView);
        assertTrue(page.commentView.getValue() instanceof app.map.view.TextFieldInput);

        PaymentPresenter rating = (PaymentPresenter) screen;
        rating.inject();
        // The run's order coordinator holds the finished trip.
        app.messaging.DataCoordinator coordinator = (app.messaging.DataCoordinator) rating.appComponent.coordinator;
        coordinator.loader.put(trip);
        // The driver taps the fourth star: the rating is taken (kept for a restart) and its send starts.
        rating.handleEvent(new TripRatingEvent(TripRatingAction.RATE, 4));
        ShadowLooper.idleMainLooper();
        assertEquals(4, rating.rating);
        // The page will close with result 1, whatever the send gives.
        assertEquals(1, rating.resultCode);
        // The rating goes out to the server among the run's messages: the trip's id and the stars, no comment.
        RatingRequest sent = (RatingRequest) host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertEquals(trip.getId(), sent.identifier);
        assertEquals(Integer.valueOf(4), sent.rating);
        assertNull(sent.comment);
        // Then the trip is loaded again and marked as rated.
        assertTrue(trip.processed);
    }

    @Test
    public void theRatingPageResumesWithItsScreen() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.FINISHED_PAID;
        message.order.id = new app.api.Identifier(5L, 6L);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.account.user = new app.api.User();
        trip.account.user.name = "Ana";
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        opener.create(null, new app.messaging2.ViewFactory(opener, trip, 6), new app.messaging2.ActivityNavigator(opener, 6)).subscribe();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();

        // The page comes forward: its screen makes its view over the page's views.
        RateTripActivity page = Robolectric.buildActivity(RateTripActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page.getScreenModel()), page.getScreenModel() instanceof app.flow.ScreenBinding);
        // The page's texts show in its widgets: the title, the stars' labels, the submit label and
        // the footer; back and menu are hidden.
        android.widget.TextView heading = page.findViewById(R.id.rate_heading);
        assertEquals("How was the trip?", heading.getText().toString());
        assertEquals("Very bad", page.findViewById(R.id.rate_star_1).getContentDescription());
        assertEquals("Excellent", page.findViewById(R.id.rate_star_5).getContentDescription());
        assertEquals(((app.flow.ScreenBinding) page.getScreenModel()).localization.common().submitLabel(),
                ((android.widget.TextView) page.findViewById(R.id.rate_done_button)).getText().toString());
        assertEquals("The passenger does not see your rating.", ((android.widget.TextView) page.findViewById(R.id.rate_caption)).getText().toString());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.rate_back_button).getVisibility());
        // The status the page started with (its label, the passenger's name) shows in its line once bound.
        android.widget.TextView address = page.findViewById(R.id.rate_title);
        assertEquals("Ana", address.getText().toString());
        // The trip's payment status arrives: its address shows in its own line, the title stays.
        ((app.flow.ScreenBinding) page.getScreenModel()).handleEvent(new app.presentation.events.RatingPayloadEvent(
                app.presentation.events.RatingEvent.SHOW_PAYMENT_STATUS,
                new trips.TripSummary(0, java.util.Collections.emptyList(), null, "Main Street 5")));
        assertEquals("How was the trip?", heading.getText().toString());
        assertTrue(address.getText().toString().contains("Main Street 5"));
        // The page's own view takes the taps: the fourth star rates the trip.
        page.findViewById(R.id.rate_star_4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((PaymentPresenter) page.getPresenter()).rating);
    }
}
