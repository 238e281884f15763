/*
 * Builds and maintains the list of server urls a connection may try, from built-in urls,
 * configured fallback urls and current urls. The merge strategy, selector, ordering and probe
 * limit come from configuration in loadConfiguration. The constructor calls loadConfiguration
 * before anything reads probeScheduler. mergeUrlRecords turns the url lists into candidate records
 * and brings the RequestQueue's record set in line with them: it drops stale records with their
 * queued probes, registers new ones and queues their probes. It then resolves every record into
 * ServerUrlDescriptions and returns them merged and deduplicated. Callers ask for a fresh read
 * through the scanRequests and connectionUpdates subjects, and fillConnections starts probes up to
 * the free connection slots.
 */
package app.connection;

import app.di.AppComponent;
import app.tasks2.SwitchPredicate;

import app.logging.ConfigSource;

import io.reactivex.rxjava3.core.Scheduler;

import pending.PendingQueue;

import app.map.MapHelper;

import app.bubble.SwitchFunction;

import app.util.CollectionUtils;
import app.util.HttpHeader;
import common.ListWrapper;
import app.util.RouteSnapshot;

import analytics.ChatListConfig;
import analytics.CompatHelper;
import analytics.FixedOrder;
import analytics.ModelFactory;

import app.socket2.ConnectionListener;

import app.request.loader.DohProbeRequest;
import app.request.loader.NotInSetPredicate;
import app.request.loader.ProbeRequest;
import app.request.loader.ProbeWorker;
import app.request.loader.RequestLoader;
import app.request.loader.RequestQueue;

import app.selection.MixedSelector;
import app.selection.PrefixSelector;

import strategy.Selector;

import probe.ProbeConfig;

import ordering.UrlOrder;

import lists.ListCombiner;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import kotlin.Unit;

import executors.TaskExecutor;

import app.config.ConfigReader;
import app.config.ConfigState;

import app.storage.Credentials;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Optional;

import app.items.ItemList;

import tracking.PortProbeTracker;

import app.mapping.MappingFunction;

import app.driver.flow.ActionConsumer;

import util.tuple.Pair2;
import util.tuple.Triple;

import formatting.ToStringMapper;

import app.json.JsonList;
import app.json.JsonMap;

import witchdns.WitchDnsRegistry;
import witchdns.WitchDnsTable;

import logging.Logger;

import app.server.ServerUrlDescription;
import app.server.ServerUrlMapper;

import app.net.doh.CachedUrlRecord;
import app.net.doh.DohUrlRecord;
import app.net.doh.MergedDohUrlRecord;
import app.net.doh.PlainUrlRecord;
import app.net.doh.PortDohUrlRecord;
import app.net.doh.ServerUrlRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Acts both as a connection listener, whose send and receive callbacks go to UrlUpdateTask on the
 * app executor, and as the MirrorSelector that supplies url lists, update triggers and schedulers
 * to the mirror stream.
 */
public final class UrlProbeManager extends ConnectionListener implements mirrors.MirrorSelector {
    public static UrlProbeManager instance;
    public static final Logger LOG = Logger.getLogger(UrlProbeManager.class);
    /** LOG under the name the fallback url cleaner reads it by. */
    public static final Logger log = LOG;
    /**
     * Set by loadConfiguration from the "fallback_server_urls_v2" value, or an empty list when
     * that value fails to parse.
     */
    public List fallbackUrls;
    /**
     * Null until loadConfiguration first runs, and the constructor runs it before fillConnections
     * reads it; a reload replaces the whole ProbeConfig.
     */
    public ProbeConfig probeScheduler;
    /**
     * Created with a default value, so a BehaviorSubject hands each new subscriber the latest Unit
     * at once; requestScan pushes further values.
     */
    public final BehaviorSubject scanRequests = BehaviorSubject.createDefault(Unit.INSTANCE);
    /**
     * Also starts with a value; loadConfiguration pushes another only when the selector queue's
     * limit changes.
     */
    public final BehaviorSubject connectionUpdates = BehaviorSubject.createDefault(Unit.INSTANCE);
    /**
     * Completed by the first onBeforeStart; later calls find it complete and leave it alone.
     */
    public final CompletableSubject completionSignal = CompletableSubject.create();
    public final Scheduler scheduler;
    public final TaskExecutor executor;
    public final ConfigState config;
    public final ConfigSource store;
    /**
     * Holds the registered url records, the probe request queue and the loaders; the code here
     * reads or changes them only while synchronized on this object.
     */
    public final RequestQueue urlRegistry;
    public final PushFallbackHandler context;
    /**
     * Built once from the constructor's string array, and passed to the merge strategy on every
     * merge.
     */
    public final List serverUrls;
    public final List emptyList;
    /**
     * Taken from the handler's fallback urls at construction and passed as the third list to the
     * merge strategy's create.
     */
    public List currentUrls;

    /**
     * Order matters: loadConfiguration must fill probeScheduler and fallbackUrls before
     * fillConnections reads them. Between those two calls, the last connected url is restored from
     * stored credentials and handed to the port tracker, the DoH loader and the map helper.
     */
    public UrlProbeManager(Scheduler scheduler, TaskExecutor appExecutor, TaskExecutor networkExecutor, ConfigState config, Credentials credentials, AppComponent appComponent, RouteSnapshot routeHolder, ConfigSource configSource, String[] serverUrls) {
        this.scheduler = scheduler;
        this.executor = appExecutor;
        this.config = config;
        this.store = configSource;
        this.urlRegistry = new RequestQueue(appComponent, networkExecutor, routeHolder);
        PushFallbackHandler handler = new PushFallbackHandler();
        // The same logger serves as both the handler's listener and its logger.
        handler.listener = Logger.getLogger(PushFallbackHandler.class);
        handler.config = config;
        handler.source = credentials;
        handler.preferences = credentials;
        handler.logger = handler.listener;
        this.context = handler;
        this.serverUrls = (List) Arrays.stream(serverUrls).map(new ServerUrlMapper(0)).collect(Collectors.toList());
        this.emptyList = Collections.EMPTY_LIST;
        // Read before loadConfiguration, so it does not depend on the probe configuration.
        this.currentUrls = context.getFallbackUrls();
        loadConfiguration();
        ServerUrlDescription serverUrl;
        SwitchFunction switchFunction = new SwitchFunction(context, 18);
        String urls = null;
        try {
            // If this read itself throws, urls is still null and the error message shows "null".
            urls = ((Credentials) context.source).get("prefLastConnectedResolvedUrl");
            serverUrl = (ServerUrlDescription) switchFunction.apply(urls);
        } catch (Throwable th) {
            ((Logger) context.listener).error(new RuntimeException("Error parsing urls from: " + urls, th));
            ((Credentials) context.source).remove("prefLastConnectedResolvedUrl");
            serverUrl = null;
        }
        RequestQueue registry = urlRegistry;
        // All three components get the same description, or all get null, under the registry lock.
        synchronized (registry) {
            registry.portTracker.lastConnectedUrl = serverUrl;
            registry.dohLoader.lastConnectedUrl = serverUrl;
            registry.mapHelper.lastConnectedUrl = serverUrl;
        }
        fillConnections();
    }

    /** The network's connected state (the mirror stream reads the urls again when it is back). */
    public final network.ConnectivityMonitor network = new network.ConnectivityMonitor();
    /** The url list last chosen from by the mirror stream. */
    public final BehaviorSubject<Object> selected = BehaviorSubject.create();
    /** The url registry's probe rounds (its events), made on first use. */
    public mirrors.MirrorSelector.Probe probe;

    /** Scan requests and connection url updates: each asks to read the urls again. */
    @Override
    public final io.reactivex.rxjava3.core.Observable<Object> getUrlUpdates() {
        // A new subscriber gets two values at once, one replayed from each default-valued subject;
        // after that, each requestScan or limit change adds one.
        return io.reactivex.rxjava3.core.Observable.merge(scanRequests, connectionUpdates);
    }

    @Override
    public final ConfigState getConfig() {
        return config;
    }

    @Override
    public final Object getNetwork() {
        return network;
    }

    @Override
    public final synchronized mirrors.MirrorSelector.Probe getProbe() {
        // The method is synchronized, so concurrent first callers still share one Probe built on
        // the registry's events.
        if (probe == null) {
            probe = new mirrors.MirrorSelector.Probe(urlRegistry.events);
        }
        return probe;
    }

    @Override
    public final Scheduler getScheduler() {
        return scheduler;
    }

    /**
     * Subscription and observation use the same scheduler.
     */
    @Override
    public final Scheduler getObserveScheduler() {
        return scheduler;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.Subject<Object> getSelected() {
        return selected;
    }

    /** The configured and remote urls merged as they now stand (mergeUrlRecords). */
    @Override
    public final List availableUrls() {
        return mergeUrlRecords();
    }

    /**
     * MappingFunction, bound to the lookup map, turns each element into a stream, and flatMap
     * joins these streams in input order. An element with no urls may add nothing, and one with
     * several adds them all.
     */
    public static List flattenUrls(Map urlLookup, List urls) {
        return (List) urls.stream().flatMap(new MappingFunction(urlLookup, 16)).collect(Collectors.toList());
    }

    /**
     * Logs up to ten urls in full. A longer list is wrapped in ListWrapper before joining, and the
     * line notes the total. With 12 urls the line reads "prefix (trimmed, total amount: 12): ...".
     */
    public static void logUrls(String prefix, List urls) {
        ToStringMapper stringMapper;
        String suffix;
        int amount = urls.size();
        // The limit includes ten: exactly ten urls still take the full form.
        if (amount <= 10) {
            StringBuilder append = new StringBuilder().append(prefix).append(": ").append(CollectionUtils.join(urls, ", ", new ToStringMapper(23)));
            LOG.info(append.append(".").toString());
            return;
        }
        ListWrapper listWrapper = new ListWrapper(urls);
        suffix = ", ";
        stringMapper = new ToStringMapper(24);
        LOG.info(prefix + " (trimmed, total amount: " + amount + "): " + CollectionUtils.join(listWrapper, suffix, stringMapper) + ".");
    }

    @Override
    public final void onSend(ServerUrlDescription behaviorEntity) {
        // Runs on the app executor with mode 0; onReceive uses the same task with mode 1.
        executor.execute(new UrlUpdateTask(this, behaviorEntity, 0));
    }

    @Override
    public final void onReceive(ServerUrlDescription context2) {
        executor.execute(new UrlUpdateTask(this, context2, 1));
    }

    @Override
    public final void onBeforeStart() {
        // Checking hasComplete means only the first call completes the signal.
        if (!completionSignal.hasComplete()) {
            completionSignal.onComplete();
        }
        RequestQueue registry = urlRegistry;
        // The registry refresh runs on the app executor, not on the caller's thread.
        executor.execute(new ConnectionRefresher(registry, 0));
    }

    /**
     * Runs in these steps. The merge strategy splits the url lists into three groups. The groups
     * are joined and reordered into candidates. Under the registry lock, the records are made to
     * match the candidates. fillConnections runs. Every record is resolved into urls. Finally, the
     * groups are flattened through that lookup, merged with the built-in urls and deduplicated.
     */
    public final LinkedList mergeUrlRecords() {
        // The first argument is always the empty list, so only the fallback and current urls feed
        // the three groups.
        Triple urlSources = ((ListCombiner) probeScheduler.mergeStrategy).create(emptyList, fallbackUrls, currentUrls);
        List preferredUrls = (List) urlSources.first;
        List secondaryUrls = (List) urlSources.second;
        List prioritizedUrls = (List) urlSources.third;

        // Joined as prioritized, then secondary, then preferred. The UrlOrder then reorders the
        // list in place: FixedOrder, or the shuffling order when shuffle_urls is on.
        ArrayList candidates = CollectionUtils.concat(prioritizedUrls, secondaryUrls, preferredUrls);
        ((UrlOrder) probeScheduler.order).reorder(candidates);

        // Drop records that are no longer candidates and register the new ones
        RequestQueue registry = urlRegistry;
        synchronized (registry) {
            // Membership tests rely on the records' equals and hashCode.
            HashSet candidateSet = new HashSet<>(candidates);
            List addedRecords = (List) candidates.stream().filter(new SwitchPredicate(registry, 7)).collect(Collectors.toList());
            // The stale records are first collected into a new list, so removing them from
            // registry.records inside this loop does not disturb the stream.
            for (ServerUrlRecord record : (List<ServerUrlRecord>) (List) registry.records.stream().filter(new NotInSetPredicate(candidateSet, 0)).collect(Collectors.toList())) {
                registry.records.remove(record);
                ItemList requestList = registry.queue;
                Iterator iterator = requestList.items.iterator();
                int index = 0;
                // Removes every queued request for the record while keeping the queue cursor on
                // the same surviving item. index counts only kept items, so it is a position in
                // the shrinking list. Queue [A,B,C,D] with cursor 2 on C: removing A (index 0 < 2)
                // moves the cursor to 1, still C. Removing C itself (index 2, not < 2) leaves the
                // cursor at 2, now D.
                while (iterator.hasNext()) {
                    if (Objects.equals(((ProbeRequest) iterator.next()).getRecord(), record)) {
                        iterator.remove();
                        int cursor = requestList.index;
                        if (index < cursor) {
                            cursor--;
                            requestList.index = cursor;
                        }
                        continue;
                    }
                    index++;
                }
                // The type checks run in this order, and each matching branch ends the handling of
                // that record.
                if (record instanceof PortDohUrlRecord) {
                    PortProbeTracker tracker = registry.portTracker;
                    PortDohUrlRecord portRecord = (PortDohUrlRecord) record;
                    HashMap loadersByRecord = (HashMap) tracker.loadersByRecord;
                    Iterable loaders = (List) loadersByRecord.get(portRecord);
                    if (loaders != null) {
                        HashMap activeLoaders = (HashMap) tracker.activeLoaders;
                        // Each of the record's loaders is passed, with the active-loader map, to
                        // the consumer, and then the record's entry is dropped.
                        loaders.forEach(new ActionConsumer(activeLoaders, 21));
                        loadersByRecord.remove(portRecord);
                    }
                    continue;
                }
                if (record instanceof MergedDohUrlRecord) {
                    RequestLoader loader = registry.dohLoader;
                    CachedUrlRecord dohRecord = (MergedDohUrlRecord) record;
                    // Removes the record's disposable, if any, and disposes it, which ends its
                    // running load.
                    Optional.ofNullable((Disposable) loader.disposables.remove(dohRecord)).ifPresent(Disposable::dispose);
                    ServerUrlDescription lastConnected = loader.lastConnectedUrl;
                    // Clears the remembered last connected url when it came from this record's
                    // source url; the same rule follows for the map helper.
                    if (lastConnected != null && Objects.equals(lastConnected.sourceUrl, dohRecord.getSourceUrl())) {
                        loader.lastConnectedUrl = null;
                    }
                    continue;
                }
                if (record instanceof DohUrlRecord) {
                    MapHelper mapHelper = registry.mapHelper;
                    CachedUrlRecord dohRecord = (DohUrlRecord) record;
                    ServerUrlDescription lastConnected = (ServerUrlDescription) mapHelper.lastConnectedUrl;
                    if (lastConnected != null && Objects.equals(lastConnected.sourceUrl, dohRecord.getSourceUrl())) {
                        mapHelper.lastConnectedUrl = null;
                    }
                }
            }
            // New records join the set before their probes are queued.
            registry.records.addAll(addedRecords);
            for (ServerUrlRecord record : (List<ServerUrlRecord>) addedRecords) {
                if (record instanceof PortDohUrlRecord) {
                    // createWorker may return null, and then nothing is queued for this record.
                    ProbeWorker worker = registry.portTracker.createWorker((PortDohUrlRecord) record);
                    if (worker != null) {
                        registry.queue.items.add(worker);
                    }
                    continue;
                }
                if (record instanceof MergedDohUrlRecord) {
                    RequestLoader loader = registry.dohLoader;
                    MergedDohUrlRecord dohRecord = (MergedDohUrlRecord) record;
                    ServerUrlDescription lastConnected = loader.lastConnectedUrl;
                    if (lastConnected != null) {
                        String sourceUrl = lastConnected.sourceUrl;
                        // When the new record has the last connected source url, it is marked as
                        // the matched record before its probe is queued.
                        if (sourceUrl != null && sourceUrl.equals(dohRecord.getSourceUrl())) {
                            loader.matchedRecord = dohRecord;
                        }
                    }
                    DohProbeRequest probeRequest = new DohProbeRequest(loader, dohRecord);
                    registry.queue.items.add(probeRequest);
                    continue;
                }
                // These types need no probe request; they are resolved straight into urls further
                // down.
                if (record instanceof DohUrlRecord || record instanceof PlainUrlRecord) {
                    continue;
                }
                // Any other type is only logged, and it stays in the record set.
                registry.log.warn("Wrong type of record found with host header: " + record.hostHeader);
            }
            // Probes start only when records were added; removals alone start nothing here.
            if (CollectionUtils.isNotEmpty(addedRecords)) {
                registry.startProbes();
            }
        }
        // Runs after the registry lock is released; fillConnections takes the lock itself.
        fillConnections();

        // Resolve every known record into the urls it currently stands for
        RequestQueue queue = urlRegistry;
        Map targetMap;
        synchronized (queue) {
            // With no records, every lookup in flattenUrls finds nothing.
            if (queue.records.isEmpty()) {
                targetMap = Collections.EMPTY_MAP;
            } else {
                HashMap recordUrls = new HashMap<>();
                targetMap = recordUrls;
                ArrayList dohRecords = new ArrayList<>();
                for (ServerUrlRecord record : (HashSet<ServerUrlRecord>) queue.records) {
                    if (record instanceof PortDohUrlRecord) {
                        PortDohUrlRecord portRecord = (PortDohUrlRecord) record;
                        List loaderStream = (List) ((HashMap) queue.portTracker.loadersByRecord).get(portRecord);
                        // A port record with no loaders still gets an entry, mapped to an empty
                        // list.
                        if (loaderStream == null) {
                            loaderStream = Collections.EMPTY_LIST;
                        }
                        recordUrls.put(record, loaderStream);
                        continue;
                    }
                    if (record instanceof MergedDohUrlRecord) {
                        dohRecords.add((MergedDohUrlRecord) record);
                        continue;
                    }
                    if (record instanceof PlainUrlRecord) {
                        PlainUrlRecord plainRecord = (PlainUrlRecord) record;
                        ServerUrlDescription mapped = null;
                        // Builds the url straight from the record's fields. When creation
                        // succeeds, the suffix is a strategy code with the first three flags off
                        // and the last two taken from the SNI checks, and the transport comes from
                        // the record's extra field.
                        ServerUrlDescription created = ServerUrlDescription.create(plainRecord.scheme, plainRecord.path, plainRecord.port, plainRecord.sni, plainRecord.hostHeader, plainRecord.tlsStrategy, plainRecord.key, null);
                        if (created != null) {
                            boolean usable = ResolverConfigCodec.hasValidSni(created);
                            boolean hasSni = ResolverConfigCodec.hasSniOverride(created);
                            String value = ResolverConfigCodec.buildStrategyCode(false, false, false, usable, hasSni);
                            created.suffix = value;
                            created.transport = plainRecord.extra;
                            mapped = created;
                        }
                        recordUrls.put(record, Collections.singletonList(mapped));
                        continue;
                    }
                    if (record instanceof DohUrlRecord) {
                        MapHelper mapHelper = queue.mapHelper;
                        DohUrlRecord dohRecord = (DohUrlRecord) record;
                        recordUrls.put(record, Collections.singletonList(mapHelper.getOrCreateLocation(dohRecord)));
                    }
                }
                if (CollectionUtils.isNotEmpty(dohRecords)) {
                    // All merged DoH records are loaded in one batch; each result pairs a record
                    // with its url list.
                    ArrayList probeResults = queue.dohLoader.loadAll(dohRecords);
                    int size = probeResults.size();
                    int index = 0;
                    while (index < size) {
                        HttpHeader entry = (HttpHeader) probeResults.get(index);
                        index++;
                        recordUrls.put((ServerUrlRecord) entry.first, (List) entry.second);
                    }
                }
            }
        }

        // The three groups are now lists of ServerUrlDescriptions in place of records.
        preferredUrls = flattenUrls(targetMap, preferredUrls);
        secondaryUrls = flattenUrls(targetMap, secondaryUrls);
        prioritizedUrls = flattenUrls(targetMap, prioritizedUrls);

        // The built-in serverUrls join the resolved groups in the order the chosen merge strategy
        // gives.
        ArrayList preferredList = ((ListCombiner) probeScheduler.mergeStrategy).merge(serverUrls, preferredUrls, secondaryUrls, prioritizedUrls);
        // Keeps the first occurrence of each url in merge order: [a,b,a,c] yields [a,b,c].
        LinkedList uniqueItems = new LinkedList<>();
        HashSet seenItems = new HashSet<>();
        int size = preferredList.size();
        int index = 0;
        while (index < size) {
            ServerUrlDescription current = (ServerUrlDescription) preferredList.get(index);
            index++;
            if (!seenItems.contains(current)) {
                seenItems.add(current);
                uniqueItems.add(current);
            }
        }
        return uniqueItems;
    }

    /**
     * Free slots are maxConnections minus the selector's current count. The number started is also
     * capped by maxConnections minus the running DoH loads, never below zero. With max 4, count 1
     * and 2 running loads, free is 3 and the cap is 2, so 2 probes start. With 5 running loads the
     * cap is 0 and nothing starts.
     */
    public final void fillConnections() {
        ProbeConfig probeConfig = probeScheduler;
        int freeConnections = probeConfig.maxConnections - ((Selector) probeConfig.selector).snapshot().count;
        if (freeConnections > 0) {
            int maxConnections = probeScheduler.maxConnections;
            RequestQueue registry = urlRegistry;
            int activeLoaders;
            synchronized (registry) {
                // The loader count is read under the registry lock, because the code here changes
                // the disposables only under that lock.
                activeLoaders = registry.dohLoader.disposables.size();
            }
            // Start no more probes than both the free slots and the unused loader capacity allow
            int queueSize = Math.min(Math.max(maxConnections - activeLoaders, 0), freeConnections);
            if (queueSize > 0) {
                RequestQueue queue = urlRegistry;
                synchronized (queue) {
                    // The count and the start happen under one lock, so startProbes sees the
                    // number just set.
                    queue.probesToStart = queueSize;
                    queue.startProbes();
                }
            }
        }
    }

    /** Puts the url lists as they now are into effect (after the fallback urls were emptied): a new scan. */
    public final void save() {
        requestScan();
    }

    /** After a url went away: asks for a new scan of the url records (requestScan). */
    public final void scheduleProbe() {
        requestScan();
    }

    /**
     * The value reaches subscribers of getUrlUpdates, which merges this subject in.
     */
    public final void requestScan() {
        String message = "Requested urls scanning.";
        LOG.info(message);
        scanRequests.onNext(Unit.INSTANCE);
    }

    /**
     * Reads the configuration in these steps. It registers custom WitchDns tables. It picks the
     * merge strategy, selector and order, and clamps the probe limit. It builds a new ProbeConfig
     * and carries the old selector's state over. It reloads the fallback urls. Finally, it pushes
     * a connection update only when the queue limit changes.
     */
    public final void loadConfiguration() {
        ListCombiner mergeStrategy;
        Selector selector;
        UrlOrder order;
        String fallbackSource = null;
        Selector previousSelector = null;
        // The old selector must be captured before probeScheduler is replaced further down.
        ProbeConfig currentScheduler = probeScheduler;
        if (currentScheduler != null) {
            previousSelector = (Selector) currentScheduler.selector;
        }
        PushFallbackHandler handler = context;
        Logger handlerLog = (Logger) handler.listener;
        String tablesJson = ((ConfigState) handler.config).source.getValue("witch_dns_tables");
        List<Pair2> customTables = null;
        // An empty value skips parsing, so no tables are registered.
        if (!CollectionUtils.isEmpty(tablesJson)) {
            ArrayList<Pair2> parsedTables = new ArrayList<>();
            try {
                JsonList tables = new JsonList(tablesJson);
                int size = tables.items.size();
                for (int index = 0; index < size; index++) {
                    JsonMap table = tables.getObject(index);
                    JsonList patterns = table.getArray("patterns");
                    int patternCount = patterns.items.size();
                    // A table with no patterns is logged and skipped; the other tables are still
                    // parsed.
                    if (patternCount == 0) {
                        handlerLog.error(new IllegalArgumentException("Empty patterns in declared WitchDns table."));
                    } else {
                        String[] patternArray = new String[patternCount];
                        for (int patternIndex = 0; patternIndex < patternCount; patternIndex++) {
                            patternArray[patternIndex] = patterns.getString(patternIndex);
                        }
                        WitchDnsTable tablePatterns = WitchDnsRegistry.compile(patternArray);
                        String tableName = table.getString("id");
                        parsedTables.add(new Pair2(tableName, tablePatterns));
                    }
                }
                // customTables is set only after the whole loop. A throw anywhere, such as bad
                // JSON or a missing key, therefore discards even the tables parsed before it.
                if (!parsedTables.isEmpty()) {
                    customTables = parsedTables;
                }
            } catch (Throwable th) {
                handlerLog.error(th);
            }
        }
        if (customTables != null) {
            for (Pair2 entry : customTables) {
                Pair2 pair = entry;
                String tableName = (String) pair.first;
                WitchDnsTable tablePatterns = (WitchDnsTable) pair.second;
                // The registry map is static and keyed by id, so a table with an existing id
                // replaces the earlier one.
                WitchDnsRegistry.tables.put(tableName, tablePatterns);
            }
        }
        // Matched without regard to case. Any other value, including a missing one, selects
        // ChatListConfig.
        String strategyName = CollectionUtils.normalize(((ConfigState) context.config).source.getValue("urls_merge_strategy"));
        if ("merge_all_remote".equalsIgnoreCase(strategyName)) {
            mergeStrategy = new ModelFactory(12);
        } else if ("only_built_in_v0".equalsIgnoreCase(strategyName)) {
            mergeStrategy = new CompatHelper(12);
        } else {
            mergeStrategy = new ChatListConfig(12);
        }
        // shuffle_urls picks the selector here and the order just below, so one flag switches both
        // together.
        if (ConfigReader.getBoolean(((ConfigState) context.config).source.getValue("shuffle_urls"), false)) {
            selector = new MixedSelector();
        } else {
            selector = new PrefixSelector();
        }
        if (ConfigReader.getBoolean(((ConfigState) context.config).source.getValue("shuffle_urls"), false)) {
            order = new ChatListConfig(16);
        } else {
            order = new FixedOrder(16);
        }
        int maxConnections = ConfigReader.getInt(4, ((ConfigState) context.config).source.getValue("concurrent_connections_probes"));
        // Kept within 1 to 32: a value of 0 becomes 1, and 50 becomes 32.
        if (maxConnections < 1) {
            maxConnections = 1;
        } else if (maxConnections > 32) {
            maxConnections = 32;
        }
        ProbeConfig probeConfig = new ProbeConfig(mergeStrategy, selector, order, maxConnections);
        probeScheduler = probeConfig;
        // Carry the previous selector's state over to the new one
        if (previousSelector != null) {
            // The new selector takes over the old limit and pending entries, so work queued before
            // a reload is kept.
            selector.limit = previousSelector.limit;
            PendingQueue pendingQueue = (PendingQueue) selector.queue;
            PendingQueue previousQueue = (PendingQueue) previousSelector.queue;
            synchronized (pendingQueue) {
                if (previousQueue != null) {
                    pendingQueue.limit = previousQueue.limit;
                }
                pendingQueue.transferFrom(previousQueue);
            }
        }
        PushFallbackHandler fallbackHandler = context;
        ConfigState fallbackConfig = (ConfigState) fallbackHandler.config;
        List urls;
        try {
            fallbackSource = fallbackConfig.source.getValue("fallback_server_urls_v2");
            // On a parse failure, the raw value is logged and the fallback urls become empty.
            urls = PushFallbackHandler.parseUrls(fallbackHandler, fallbackSource);
        } catch (Throwable th) {
            ((Logger) fallbackHandler.listener).error(new RuntimeException("Error parsing urls from: " + fallbackSource, th));
            urls = Collections.EMPTY_LIST;
        }
        fallbackUrls = urls;

        boolean hasImportantChanges = false;
        ProbeConfig updatedConfig = probeScheduler;
        Selector selector2 = (Selector) updatedConfig.selector;
        int maxConnections2 = updatedConfig.maxConnections;
        // Locks the selector, then its queue. The queue limit was copied from the old selector
        // just above, so a change is seen against the old limit: old 4, new 8 differs, which sets
        // 8 and flags an update.
        synchronized (selector2) {
            selector2.limit = maxConnections2;
            PendingQueue selectorQueue = (PendingQueue) selector2.queue;
            synchronized (selectorQueue) {
                if (maxConnections2 != selectorQueue.limit) {
                    selectorQueue.limit = maxConnections2;
                    hasImportantChanges = true;
                }
            }
        }
        if (hasImportantChanges) {
            LOG.info("Requested update of urls for connection.");
            // Pushes onto connectionUpdates, so getUrlUpdates subscribers read the urls again
            // under the new limit.
            connectionUpdates.onNext(Unit.INSTANCE);
        }
    }
}
