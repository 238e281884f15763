package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import backend.ReportDesk;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With the app feedback open at the backend stand-in, the side menu offers it: the topics page lists the
 * stand-in's topics, the one tapped opens the details page, and the text typed there is sent with the
 * topic; the stand-in keeps it and both pages close (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.feedback"})
public class FeedbackTest {
    @Test(timeout = 180000)
    public void feedbackIsSentWithItsTopicAndText() throws Exception {
        Run run = new Run();
        try {
            ReportDesk reports = null;
            for (Object desk : run.backend.desks) {
                reports = desk instanceof ReportDesk ? (ReportDesk) desk : reports;
            }
            synchronized (run.backend) {
                reports.feedbackOpen = true;
            }
            Menu.open(run, run.mainPage(), "App feedback");
            FeedbackTopicsActivity topics = run.waitFor(FeedbackTopicsActivity.class, 20000);
            assertEquals("App feedback", Pages.text(topics, "feedback_topics_title"));
            Pages.row(run, topics, "feedback_topics_list", "Topic 3");
            Pages.tap(Pages.row(run, topics, "feedback_topics_list", "Topic 2"));
            FeedbackDetailsActivity details = run.waitFor(FeedbackDetailsActivity.class, 20000);
            assertEquals("App feedback: Topic 2", Pages.text(details, "feedback_details_title"));
            ((EditText) Pages.view(details, "textfield_input")).setText("The map is slow at night");
            Pages.tap(details, "feedback_details_send");
            assertEquals("The map is slow at night", run.printed("feedback of +14155550100 on topic 2: ", 20000));
            for (long end = System.currentTimeMillis() + 10000; !details.isFinishing() || !topics.isFinishing(); run.step()) {
                assertTrue("the feedback pages stay open", System.currentTimeMillis() < end);
            }
            assertEquals(1, reports.feedback.size());
        } finally {
            run.close();
        }
    }
}
