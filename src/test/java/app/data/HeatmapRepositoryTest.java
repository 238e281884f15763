/*
 * Runs the main map's heatmap step over a server answer and checks what HeatmapRepository caches
 * and how HeatmapInteractor schedules its next request. The zones helper wraps a HeatmapResponse
 * in a Single and passes it through the repository by flatMap. It lets HeatmapFunction act on
 * subscribe and on success, maps the result to a zone list and blocks for it. The test pins the
 * interactor's clock so the refresh delay can be checked exactly.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.driver.DriverFunctions;
import app.heatmap.HeatmapInteractor;
import app.interactors.HeatmapFunction;
import app.messages.HeatmapResponse;
import app.messages.HeatmapSnapshot;
import app.provider.AppGraph;
import app.router.RouteOperators;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeatmapRepositoryTest {
    /** The main map's heatmap step as DriverMainPresenter.startHeatmap chains it over the server's answer. */
    static List zones(HeatmapRepository repository, HeatmapInteractor heatmap, HeatmapResponse response) {
        // blockingGet runs the chain on the calling thread and returns its single result, or
        // throws if the chain fails.
        return (List) Single.just((Object) response)
                .flatMap(new DriverFunctions(repository, 21))
                .doOnSubscribe(new HeatmapFunction(heatmap, 0))
                .doOnSuccess(new HeatmapFunction(heatmap, 1))
                .map(new RouteOperators(5))
                .blockingGet();
    }

    @Test
    public void theServersHeatmapIsKeptAndSetsWhenItIsAskedForAgain() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        // The repository comes from the settings cache; the next assertion shows the order cache
        // hands out the same instance.
        HeatmapRepository repository = (HeatmapRepository) host.viewModel.settingsCache.heatmapRepository.get();
        // One repository for the run's graphs, asking through the run's session.
        assertSame(repository, host.viewModel.orderCache.heatmapRepository.get());
        assertSame(host.viewModel, repository.source.holder.session);

        HeatmapInteractor heatmap = new HeatmapInteractor();
        heatmap.visible = BehaviorSubject.createDefault(Boolean.FALSE);
        // The clock is pinned at 4000 ms so the delay to the expiry is fixed.
        heatmap.clock = (app.util.Clock) () -> 4_000L;
        HeatmapResponse response = new HeatmapResponse();
        response.expireTime = 10_000L;
        HeatmapSnapshot zone = new HeatmapSnapshot();
        response.polygonStats = new ArrayList(Collections.singletonList(zone));
        assertEquals(Collections.singletonList(zone), zones(repository, heatmap, response));
        assertEquals(10_000L, repository.cache.snapshot.validUntil);
        // The delay is the expiry minus the clock: 10000 − 4000 = 6000 ms.
        assertEquals(6_000L, heatmap.refreshDelay);
        // Visibility stays FALSE after the answer is processed.
        assertEquals(Boolean.FALSE, ((BehaviorSubject) heatmap.visible).getValue());

        // No validity and no zones: an empty map, asked for again after the default delay.
        HeatmapResponse empty = new HeatmapResponse();
        assertEquals(Collections.emptyList(), zones(repository, heatmap, empty));
        // A response with no expiry leaves the cache valid until 0, and the interactor falls back
        // to its default delay.
        assertEquals(0L, repository.cache.snapshot.validUntil);
        assertEquals(HeatmapFunction.DEFAULT_REFRESH_MS, heatmap.refreshDelay);
    }
}
