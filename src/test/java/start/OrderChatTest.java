package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the phone sign-in, the accepted offer's trip page opens the order's chat (the stand-in's tariff masks the
 * passenger's number); the driver sends two messages, which reach the stand-in's chat desk, and the chat page shows
 * them with the passenger's answers as its rows (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.orderchat"})
public class OrderChatTest {
    @Test(timeout = 180000)
    public void theTripPagesChatSendsTwoMessagesAndShowsTheAnswers() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverOnTheWayActivity trip = trips.trip(trips.offer());
            Trips.tap(trips.ready(trip.findViewById(R.id.on_the_way_chat)));
            ChatActivity chat = trips.waitFor(ChatActivity.class);
            assertEquals("Send", ((TextView) chat.findViewById(R.id.chat_empty)).getText().toString());
            for (String text : new String[] {"On my way", "Two minutes"}) {
                Trips.type((View) ((TextField) chat.findViewById(R.id.chat_input)).getEditor().getView(), text);
                Trips.tap(chat.findViewById(R.id.chat_empty));
                trips.printed("passenger answers \"Seen: " + text + "\"");
            }
            for (int i = 0; i < 10; i++) {
                trips.step();
            }
            // The newest row first (the list is laid out from the bottom): each message once, then its answer.
            assertEquals(Arrays.asList("Seen: Two minutes", "Two minutes", "Seen: On my way", "On my way"), rows(chat));
            backend.ChatDesk desk = (backend.ChatDesk) TripStepsTest.desk(run, backend.ChatDesk.class);
            assertEquals(1, desk.chats.size());
            assertEquals(4, desk.chats.values().iterator().next().size());
        } finally {
            run.close();
        }
    }

    /** The bodies of the chat page's rows, in the list's order. */
    static List<String> rows(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.chat_list);
        assertTrue(list.isShown());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.chat_item_body)).getText().toString());
        }
        return rows;
    }
}
