package start;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.view.SelectItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with two profiles (the stand-in's record: two companies) signs in by phone (a sandbox of its own: see
 * Run): the sign-in that names no profile lists them, so the profile page opens with a row a profile (by name); the
 * row tapped signs the driver in with that profile, whose company the session gets, and the registration goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.profilechoice"})
public class ProfileChoiceTest {
    @Test(timeout = 180000)
    public void theProfileTappedSignsTheDriverIn() throws Exception {
        Run run = new Run();
        try {
            run.registeredDriver(true);
            synchronized (run.backend) {
                run.backend.driver.profiles.add(profile("5b2f0c1e-7a3d-4e8b-9c21-0d6e4f1a2b31", "Zeta Cabs"));
                run.backend.driver.profiles.add(profile("9c4e2a7b-1d5f-4a6c-8e3b-2f7a0b9c1d42", "Alpha Taxi"));
            }
            String phone = run.signIn("4155550100");
            assertEquals("Zeta Cabs, Alpha Taxi", run.printed("profiles of " + phone + ": ", 30000));
            SelectItemActivity page = run.waitFor(SelectItemActivity.class, 30000);
            run.step();
            ViewGroup list = page.findViewById(R.id.list);
            assertEquals(2, list.getChildCount());
            assertEquals("Alpha Taxi", ((TextView) list.getChildAt(0).findViewById(R.id.item_label)).getText().toString());
            assertEquals("Zeta Cabs", ((TextView) list.getChildAt(1).findViewById(R.id.item_label)).getText().toString());
            run.tap(list.getChildAt(1));
            assertEquals("Zeta Cabs", run.printed("profile of " + phone + " chosen: ", 30000));
            run.waitFor(DriverVehicleInfoActivity.class, 30000);
        } finally {
            run.close();
        }
    }

    private static api.Profile profile(String id, String name) {
        api.Profile profile = new api.Profile();
        profile.id = app.api.Identifier.of(id);
        profile.name = name;
        return profile;
    }
}
