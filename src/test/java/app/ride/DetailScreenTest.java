/*
 * Opens a recent order the way the recent jobs do, through the router into a
 * DriverRecentOrderActivity. It checks the DetailScreen's bound values and, in one test, the
 * widgets that show them. open() starts a launcher first so the router's intent can be read from
 * it, keeps the built activity in a static field and returns its screen model. order() builds a
 * minimal message whose state, tariff and contact decide what the contact area shows, and later
 * changes to it are pushed with SHOW_ORDER_DATA events.
 */
package app.ride;

import static org.junit.Assert.*;

import android.content.Intent;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messaging2.ActivityNavigator2;
import app.messaging2.ScreenPresenter;
import app.messaging2.ViewFactory;
import app.provider.AppGraph;
import app.screen.DriverContext;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    /**
     * Every stop shares longitude 13.40; only the latitude and the label differ, and the
     * location's third argument is left null.
     */
    static app.api.RouteSegment stop(double lat, String address) {
        app.api.RouteSegment s = new app.api.RouteSegment();
        s.location = new app.api.Location2(lat, 13.40, null);
        s.label = address;
        return s;
    }

    /** The recent order's activity that the last open() showed. */
    static DriverRecentOrderActivity activity;

    /** A recent order opened as the recent jobs open it (ViewFactory 7 in DriverRecentOrderActivity): its detail view. */
    static DetailScreen open(OrderMessage message) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Discards the launcher's own start, so the next intent read is the recent order's
        // activity.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        PluginHost host = (PluginHost) graph.handler.source;
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        ScreenPresenter opener = host.serviceGraph.navigationModule.router();
        opener.launch(null, new ViewFactory(opener, trip, 7), new ActivityNavigator2(opener, 1)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // Kept in the static field so tests can read the activity's widgets after open() returns;
        // each call overwrites it.
        activity = Robolectric.buildActivity(DriverRecentOrderActivity.class, next).setup().get();
        // The activity's screen model is the DetailScreen whose delegate holds the bindings the
        // tests read.
        return (DetailScreen) ((DriverContext) activity).getScreenModel();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp") // room for both lists below the map
    public void aFinishedTripShowsItsTotalContactAndStops() {
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.FINISHED_PAID;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.tariff = new app.messages.Tariff();
        message.order.prices = new app.messages.OrderPrices();
        message.order.prices.totalCost = new app.api.Money(1250L, app.api.Currency.USD);
        // The drop-off carries its address: its text is the place shown.
        app.api.RouteSegment station = stop(52.50, "Hauptbahnhof");
        station.address = new app.api.Address2();
        station.address.text = "Europaplatz 1, Berlin";
        message.order.stops = new ArrayList<>(java.util.Arrays.asList(stop(52.52, "Alexanderplatz 1"), station));
        message.contact = new app.api.CustomerContact();
        message.contact.name = "Anna";
        message.contact.phone = "+4930123456";
        DetailScreen screen = open(message);
        DetailBindings view = (DetailBindings) screen.delegate;
        // The passenger's contact: the phone, the call button, the avatar's initial.
        assertEquals("+4930123456", view.priceView.content.value);
        assertEquals(true, view.priceView.visibleValue.value);
        assertEquals(true, view.callButton.visibleValue.value);
        // The avatar's content is the first letter of the contact name, so Anna gives A.
        assertEquals("A", String.valueOf(view.avatar.content.value));
        // The stops: pick-up first, drop-off last, each with its place.
        java.util.List rows = (java.util.List) view.pickerView.content.value;
        assertEquals(2, rows.size());
        StopRow first = (StopRow) rows.get(0), last = (StopRow) rows.get(1);
        assertEquals(StopType.PICK_UP, first.marker.first);
        assertEquals("Alexanderplatz 1", first.note);
        assertEquals(StopType.DROP_OFF, last.marker.first);
        // For the drop-off the address text wins over the label Hauptbahnhof, which shows only in
        // the details list below.
        assertEquals("Europaplatz 1, Berlin", last.note);
        // The extended details list the tariff price in the total's currency and the route.
        java.util.List items = (java.util.List) view.itemList.rows.value;
        // The last details row carries the drop-off's label, not its address text.
        assertEquals("Hauptbahnhof", ((ListItem) items.get(items.size() - 1)).label);
        // The activity's widgets show them: the places list's rows the stops' places.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView places = activity.findViewById(com.lanviren.taxi.driver.R.id.placesListView);
        assertEquals(2, places.getAdapter().getItemCount());
        // Child 1 is the second row, the drop-off, whose note shows the address text.
        android.widget.TextView note = places.getChildAt(1).findViewById(com.lanviren.taxi.driver.R.id.detailItemNote);
        assertEquals("Europaplatz 1, Berlin", note.getText().toString());
        // The details list's rows the route's places.
        androidx.recyclerview.widget.RecyclerView details = activity.findViewById(com.lanviren.taxi.driver.R.id.itemListView);
        // The last laid-out child of the details list is read as a TextView and shows the
        // drop-off's label.
        assertEquals("Hauptbahnhof", ((android.widget.TextView) details.getChildAt(details.getChildCount() - 1)).getText().toString());
    }

    /**
     * Builds an order with one stop at Alexanderplatz 1, an empty tariff and a contact whose phone
     * may be null.
     */
    static OrderMessage order(OrderState state, String name, String phone) {
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = state;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.tariff = new app.messages.Tariff();
        message.order.stops = new ArrayList<>(java.util.Arrays.asList(stop(52.52, "Alexanderplatz 1")));
        message.contact = new app.api.CustomerContact();
        message.contact.name = name;
        message.contact.phone = phone;
        return message;
    }

    @Test
    public void theContactShowsAsTheOrdersStateTariffAndPhoneAllow() {
        OrderMessage finished = order(OrderState.FINISHED_PAID, "Anna", null);
        // One point with a drop-off: the drop-off row comes from it.
        finished.order.dropOff = stop(52.50, "Hauptbahnhof");
        // 1.5 is above 1, so the view checked below as distanceView is visible.
        finished.order.priceMultiplier = 1.5;
        DetailScreen screen = open(finished);
        DetailBindings view = (DetailBindings) screen.delegate;
        // Assigned below to a trip over the scheduled order, built without a clock drift.
        ActiveTrip trip;
        // A name without a phone: the contact shows, but neither the phone nor the call button.
        assertEquals(true, view.avatar.visibleValue.value);
        assertEquals(false, view.callButton.visibleValue.value);
        assertEquals(false, view.priceView.visibleValue.value);
        assertNull(view.priceView.content.value);
        // The surge multiplier shows above 1.
        assertEquals(true, view.distanceView.visibleValue.value);
        java.util.List rows = (java.util.List) view.pickerView.content.value;
        // The single stop plus the separate dropOff give two rows, with the drop-off last.
        assertEquals(2, rows.size());
        assertEquals("Hauptbahnhof", ((StopRow) rows.get(1)).note);
        assertEquals(StopType.DROP_OFF, ((StopRow) rows.get(1)).marker.first);
        // A scheduled (assigned) order: its tariff decides; hidden, the contact's values are cleared.
        OrderMessage scheduled = order(OrderState.ASSIGNED, "Bob", "+4930999");
        trip = new ActiveTrip(null, scheduled);
        // The same trip object is resent after each change to its tariff, so the screen is
        // expected to recompute visibility from the current message each time.
        screen.handleEvent(new app.events.OrderCardMessage(app.events.OrderCardEvent.SHOW_ORDER_DATA, trip));
        assertEquals(false, view.avatar.visibleValue.value);
        assertEquals(false, view.callButton.visibleValue.value);
        assertNull(view.avatar.content.value);
        scheduled.order.tariff.showPassengerDetailsInScheduledOrder = true;
        screen.handleEvent(new app.events.OrderCardMessage(app.events.OrderCardEvent.SHOW_ORDER_DATA, trip));
        // showPassengerDetailsInScheduledOrder lets the assigned order show the call button and
        // the phone.
        assertEquals(true, view.callButton.visibleValue.value);
        assertEquals("+4930999", view.priceView.content.value);
        // Masked calls: no call or message button.
        scheduled.order.tariff.enableCallMasking = true;
        // Call masking hides the call button even though passenger details are allowed.
        screen.handleEvent(new app.events.OrderCardMessage(app.events.OrderCardEvent.SHOW_ORDER_DATA, trip));
        assertEquals(false, view.callButton.visibleValue.value);
    }

    @Test
    public void aCancellationFeeShowsItsRateForATripWithoutTariff() {
        OrderMessage message = order(OrderState.FINISHED_PAID, "Anna", null);
        message.order.tariff = null;
        app.messages.FareLine fee = new app.messages.FareLine();
        fee.type = app.api.ChargeType.CANCELLATION;
        // 300 becomes "3 USD" in the row label, so the amount is in hundredths.
        fee.amount = new app.api.Money(300L, app.api.Currency.USD);
        fee.discount = new money.DiscountInfo();
        // A 15 percent discount shows as the fraction 0.15 in parentheses after the amount.
        fee.discount.percent = 15;
        message.order.fare = new app.messages.OrderFareDetails();
        message.order.fare.lines = new ArrayList<>(java.util.Arrays.asList(fee));
        // No tariff hides the fee: its row shows the amount, then its rate in the parentheses.
        java.util.List items = (java.util.List) ((DetailBindings) open(message).delegate).itemList.rows.value;
        // The fee is the first details row when the order has no tariff.
        assertEquals("3 USD (0.15)", ((ListItem) items.get(0)).label);
    }
}
