/*
 * Connects sample streams from the session's data source to SampleConsumer, delivering on the
 * gateway scheduler. onItemSelected builds the component, scheduler, config provider and driver
 * app provider, then makes three subscriptions. The first takes new unhandled samples at or after
 * the current settings time (kind 0). The second takes the update stream (kind 1). The third takes
 * samples passing SamplePredicate 13, flattened through KeyMapper 13 (kind 1). All three sit in
 * one CompositeDisposable, which onItemRemoved closes before dropping references.
 */
package app.plugins;

import app.bubble.KeyMapper;
import app.checks.Preconditions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.core.util.BaseHandler;
import app.data.SampleRepository;
import app.di.AppComponent;
import io.reactivex.rxjava3.functions.Consumer;
import app.filters.SamplePredicate;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.init.DriverAppProvider;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.observers.ObserverSubscription;
import app.operators.FlatMapOperator;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import app.operators.SourceOperator;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import app.session.PluginHost;
import app.settings.ConfigProvider;
import io.reactivex.rxjava3.core.Observable;
import app.ui.contract.ItemListener;
import app.util.RouteSnapshot;

public final class ServiceSubscriptionPlugin implements ItemListener {
    public CompositeDisposable disposables;
    public AppComponent component;
    public Scheduler info;
    public ConfigProvider gateway;
    public DriverAppProvider vehicleProvider;

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        ServiceGraph authCoordinator = pluginHost.serviceGraph;
        this.component = authCoordinator.createWatcher();
        ServiceGraph parent = (ServiceGraph) authCoordinator.parent;
        Scheduler scheduler = parent.getGateway();
        Preconditions.check(scheduler);
        this.info = scheduler;
        // Built from the string form of updater's current value; a null value gives "null".
        this.gateway = new ConfigProvider(String.valueOf(authCoordinator.updater.get()), 0);
        DriverAppProvider driverAppProvider = (DriverAppProvider) parent.sessionStore.get();
        Preconditions.check(driverAppProvider);
        this.vehicleProvider = driverAppProvider;
        RouteSnapshot snapshot = parent.getSettingsStore();
        Preconditions.check(snapshot);
        this.disposables = new CompositeDisposable();
        // Read once at selection. Samples stamped earlier than this are never delivered by the
        // first stream.
        long minTimestamp = snapshot.currentTime();
        CompositeDisposable compositeDisposable = this.disposables;
        Observable samples = ((SampleRepository) this.component.dataSource).streams.samples;
        Observable sampleSource = RxJavaPlugins.onAssembly(new SourceOperator(samples, 0));
        MinTimestampFilter timestampFilter = new MinTimestampFilter(minTimestamp);
        // observeOn moves only the consumer's work onto the gateway scheduler. The filter runs
        // upstream, on the emitting thread.
        Observable recentSamples = RxJavaPlugins.onAssembly(new ObservableFilter(sampleSource, timestampFilter)).observeOn(this.info);
        SampleConsumer sampleConsumer = new SampleConsumer(this, 0);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription sampleSubscription = new ObserverSubscription(sampleConsumer, errorHandler);
        recentSamples.subscribe(sampleSubscription);
        Observable updates = ((SampleRepository) this.component.dataSource).streams.updates.observeOn(this.info);
        SampleConsumer updateConsumer = new SampleConsumer(this, 1);
        ObserverSubscription updateSubscription = new ObserverSubscription(updateConsumer, errorHandler);
        updates.subscribe(updateSubscription);
        Observable allSamples = ((SampleRepository) this.component.dataSource).streams.samples;
        Observable allSampleSource = RxJavaPlugins.onAssembly(new SourceOperator(allSamples, 0));
        SamplePredicate samplePredicate = new SamplePredicate(13);
        // This stream has no timestamp bound, so older samples that match the predicate still
        // arrive.
        Observable filteredSamples = RxJavaPlugins.onAssembly(new ObservableFilter(allSampleSource, samplePredicate));
        KeyMapper keyMapper = new KeyMapper(13);
        // The flattened results feed the same consumer kind as the update stream.
        Observable mappedSamples = RxJavaPlugins.onAssembly(new FlatMapOperator(filteredSamples, keyMapper, 3)).observeOn(this.info);
        SampleConsumer mappedConsumer = new SampleConsumer(this, 1);
        ObserverSubscription mappedSubscription = new ObserverSubscription(mappedConsumer, errorHandler);
        mappedSamples.subscribe(mappedSubscription);
        // Holding all three lets a single close in onItemRemoved end every subscription.
        compositeDisposable.addAll(sampleSubscription, updateSubscription, mappedSubscription);
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        BaseHandler.closeQuietly(this.disposables);
        this.disposables = null;
        this.vehicleProvider = null;
        this.component = null;
        this.info = null;
    }
}
