/*
 * Checks that the navigation-app form marks the app saved under "default_navigation_app". Two apps
 * are registered with Robolectric's package manager for a geo: VIEW intent, and a PluginHost is
 * attached to the graph's handler. ScreenFactory kind 7 then builds the form as a ModalPresenter.
 * After onStart and one idle of the main looper, the form's binding holds a list of pairs, each a
 * candidate and its mark, which the test reads in install order.
 */
package app.mapping;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.data.ProfileRepository;
import app.driver.ModalPresenter;
import app.encoding.EncoderAdapter;
import app.messaging2.ScreenFactory;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import util.tuple.Pair2;

/** The navigation apps form (MappingFunction kind 12 marks each listed app): the app chosen before is marked. */
@RunWith(RobolectricTestRunner.class)
public class MappingFunctionTest {

    /**
     * Registers an activity for the geo: VIEW intent, so the package manager reports this app for
     * that intent. nonLocalizedLabel gives it a label without any resources.
     */
    static void install(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.nonLocalizedLabel = label;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=0,0")), info);
    }

    @Test
    public void theSavedNavigationAppIsMarkedInTheForm() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // Starts from an empty items list in the shared graph.
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        // Set before the presenter is taken from the host's view model on the next lines.
        graph.handler.source = host;
        install("com.waze", "Waze");
        install("com.here.app.maps", "HERE WeGo");
        app.messaging2.ScreenPresenter opener = ((app.logging.TaggedWrapper) host.viewModel.routeCache.presenterSource).screenPresenter();
        // The navigation app form as the screen factory's kind 7 builds it, with HERE chosen before.
        ModalPresenter form = (ModalPresenter) new ScreenFactory(opener, 7).get();
        ((ProfileRepository) ((EncoderAdapter) form.primary).repository).store.preferences.putString("default_navigation_app", "com.here.app.maps");
        // The preference is written before onStart, so the first list built already reflects it.
        form.onStart();
        // Idling runs the posted work that fills the binding's list.
        ShadowLooper.idleMainLooper();
        app.binding.form.FormBinding binding = (app.binding.form.FormBinding) ((app.view.ControllerProvider) form.secondary).binding;
        List<String> marked = new ArrayList<>();
        for (Object item : (List<?>) binding.listener.value.value) {
            Pair2 pair = (Pair2) item;
            // Each pair holds a Candidate, whose location carries the package name, and a Boolean
            // mark.
            marked.add(((app.candidates.Candidate) pair.first).location + "=" + pair.second);
        }
        assertEquals(List.of("com.waze=false", "com.here.app.maps=true"), marked);
    }
}
