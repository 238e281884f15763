/*
 * Robolectric test that starts the credit info activity over a freshly installed host and checks
 * its top sheet's background: a GradientDrawable whose colour must equal the theme_primary_2
 * colour and whose corner radii must all equal the default_corner_radius dimension.
 */
package app.driver;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The credit info screen's top sheet, opened here on its own (its presenter: app.payment.CreditInfoScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class CreditInfoTest {
    @Test
    public void creditInfoOpensWithItsTopSheetInTheDayPalette() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        DriverCreditInfoActivity page = Robolectric.buildActivity(DriverCreditInfoActivity.class).setup().get();
        GradientDrawable sheet = (GradientDrawable) page.findViewById(R.id.top_sheet).getBackground();
        assertEquals(page.getColor(R.color.theme_primary_2), sheet.getColor().getDefaultColor());
        float radius = page.getResources().getDimension(R.dimen.default_corner_radius);
        // getCornerRadii gives an x and a y radius for each corner, so every value in the array is
        // checked, with a small tolerance for float rounding.
        for (float corner : sheet.getCornerRadii()) {
            assertEquals(radius, corner, 0.01f);
        }
    }
}
