package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity;
import com.lanviren.taxi.driver.view.DriverLadderActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The driver's ladder: with a paid trip at the stand-in, the main page's heat map control turns the heat map on
 * (its area is the trip's), and while the heat map shows areas the side menu offers the driver's level (Silver,
 * the second, reached by the one trip), whose entry opens the ladder page: a row a level of the stand-in's ladder,
 * with the trips each takes and the driver's done; the page's action button opens the about page, its questions on
 * the levels with their answers (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.ladder"})
public class LadderTest {
    @Test(timeout = 180000)
    public void theMenusLevelOpensTheLadderWithItsLevels() throws Exception {
        Run run = new Run();
        try {
            Lists.paidTrip(run);
            DriverMainActivity main = run.mainPage();
            assertEquals("1 finished trips", run.printed("ladder of ", 30000).replaceAll("^.*: ", ""));
            View heatmap = Pages.view(main, "main_heatmap_control");
            for (long end = System.currentTimeMillis() + 20000; !heatmap.isShown(); run.step()) {
                assertTrue("the heat map control is not shown", System.currentTimeMillis() < end);
            }
            Pages.tap(heatmap);
            run.printed("heat map of ", 30000);
            View level = Menu.entry(run, main, "Level 2");
            assertTrue(Menu.rows(main).toString(), Menu.rows(main).contains("Level 2 (How to level up?)"));
            Pages.tap(level);
            DriverLadderActivity ladder = run.waitFor(DriverLadderActivity.class, 30000);
            assertEquals(Arrays.asList("Bronze | Level 1 | 0/0", "Silver | Level 2 | 1/1", "Gold | Level 3 | 1/5"),
                    Lists.rows(run, ladder, "ladder_list", 3));
            // The page's action opens the about page: its title and its questions on the levels, each with its answer.
            Pages.tap(ladder, "action_button");
            AboutFeatureActivity about = run.waitFor(AboutFeatureActivity.class, 30000);
            assertEquals("How it works", Pages.text(about, "title"));
            List<String> entries = Lists.rows(run, about, "items", 4);
            assertTrue(entries.toString(), entries.get(0).startsWith("What is the Driver levels system?\nThe Driver levels system"));
            assertTrue(entries.toString(), entries.get(1).startsWith("How to level up?\nYour performance is regularly evaluated"));
        } finally {
            run.close();
        }
    }
}
