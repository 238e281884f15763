package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The list tests' shared steps: a page's list as it shows, its rows' texts, and a tap on a row. */
final class Lists {
    private Lists() {
    }

    /** The page's list by its id name, laid out as the page lays it out (its rows made). */
    static ViewGroup shown(Activity page, String name) {
        ViewGroup list = page.findViewById(page.getResources().getIdentifier(name, "id", page.getPackageName()));
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts a row shows (its shown text views, in order, joined by " | "). */
    static String text(View row) {
        List<String> texts = new ArrayList<>();
        collect(row, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of the list's rows as they show. */
    static List<String> rows(Activity page, String name) {
        ViewGroup list = shown(page, name);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)));
        }
        return rows;
    }

    /** Waits (the run going on) until the page's list shows count rows; gives their texts. */
    static List<String> rows(Run run, Activity page, String name, int count) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; rows(page, name).size() != count; run.step()) {
            assertTrue(name + " shows " + rows(page, name) + "; backend: " + run.backend.printed(), System.currentTimeMillis() < end);
        }
        return rows(page, name);
    }

    /**
     * The stand-in keeps a cash trip of the last hour, finished, paid (6.10 USD) and rated, and its earning in
     * the driver's account, as a paid trip leaves them; gives the trip.
     */
    static backend.TripOrder paidTrip(Run run) {
        long now = System.currentTimeMillis();
        backend.TripOrder trip = new backend.TripOrder(1, 52.5200, 13.4050, 52.5470, 13.4050, 400, 60_000, 3000, 610, now - 3_600_000, now - 3_540_000);
        trip.state = app.messages.OrderState.FINISHED_PAID;
        trip.driven = 3000;
        trip.startedAt = now - 3_000_000;
        trip.finishedAt = now - 2_400_000;
        trip.fare = trip.paid = 610;
        trip.paidBy = app.api.Partner.CASH;
        trip.rating = 5;
        app.messages.AuthorizationTransaction earning = new app.messages.AuthorizationTransaction();
        earning.amount = earning.change = 610L;
        earning.amount = 610L;
        earning.currency = app.api.Currency.USD;
        earning.type = app.messages.TransactionType.ORDER_PAYMENT_CASH;
        earning.direction = app.messages.TransactionDirection.CREDIT;
        earning.createdAt = trip.finishedAt;
        earning.description = "Trip 1";
        synchronized (run.backend) {
            for (backend.Desk desk : run.backend.desks) {
                if (desk instanceof backend.TripDesk) {
                    ((backend.TripDesk) desk).orders.add(trip);
                } else if (desk instanceof backend.AccountDesk) {
                    earning.generation = ((backend.AccountDesk) desk).generation;
                    ((backend.AccountDesk) desk).transactions.add(0, earning);
                }
            }
        }
        return trip;
    }

    /** Taps the shown row of a RecyclerView list whose texts begin with text (the list shown and enabled). */
    static void tap(Run run, Activity page, String name, String text) throws Exception {
        RecyclerView list = (RecyclerView) shown(page, name);
        takesTaps(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).startsWith(text)) {
                run.tap(list.getChildAt(i));
                run.step();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + rows(page, name));
    }

    /** A row is tapped through its list, which takes taps only while it is shown and enabled. */
    static void takesTaps(View list) {
        assertTrue(list + " is not shown and enabled", list.isShown() && list.isEnabled());
    }
}
