/*
 * Builds reactive pipelines, exceptions and direct values on request, with the branch chosen by
 * kind and the single payload cast to the type that branch needs. The branches cover session-based
 * chained loading, a staged sync run, settings and analytics lookups, remote config fetching,
 * restriction checks, grouping of tracks, mirror URL selection, profile loading for a browser view
 * and billing state sync. Kind 9 builds its fetch by deferring a new TaskSupplier of kind 6. It
 * also stores the resulting Completable in the ConfigState, so while that value is set, repeated
 * calls share one fetch. A payload of the wrong type for its kind fails with ClassCastException
 * when get() runs.
 */
package app.tasks2

import accounts.AccountStore
import app.adapters.EventAdapter
import auth.StoredAccount
import billing.BillingSync
import bridges.SubjectConsumer
import browser.BrowserViewModel
import app.tasks2.TaskResultCallback as ResultCallback
import catalog.TrackItem
import checks.Condition
import common.RemoteConfigHolder
import common.ValueTriple
import remoteconfig.RemoteConfig as ConfigSource
import core.Container
import entities.Snapshot
import errors.FormattedException
import factories.ListFactory
import filters.UrlFilter
import filters.UrlMapper
import logging.Logger
import mirrors.MirrorAction
import mirrors.MirrorSelector
import network.ConnectivityMonitor
import options.SyncOption
import app.init.PreferenceStore
import purchases.PurchaseState
import app.logging.TaggedWrapper as ConfigFetcher
import remote.FetchStep
import remote.TraceFactory
import app.config.ConfigState
import app.api.RequestMessage
import resolvers.Resolution
import restrictions.RestrictionResolver
import taskbridge.TaskSource
import screens.RestrictionViewModel
import screens.SettingsViewModel
import app.init.AnalyticsLogger
import app.tasks2.TaskCallback as Callback
import services.Track
import session.SessionModule
import sync.SyncAction
import sync.SyncFilter
import sync.SyncManager
import transforms.Transform
import android.text.TextUtils as Texts
import util.tuple.Pair2 as ValuePair


import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.functions.Supplier as LazySource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper

/**
 * The payload holds all inputs for a branch; some branches return a Throwable rather than throwing
 * it, so callers must check what they receive.
 */
class TaskSupplier(val payload: Any?, val kind: Int): LazySource<Any?> {

    override fun get(): Any? {
        when(kind) {
            0 -> {
                val payload = payload as ChainedLoader
                val source = Maybe.fromOptional(java.util.Optional.ofNullable((payload.component.module.provider as SessionModule).holder.store.current as Snapshot))
                val mapped = source.map(EventAdapter(8))
                // The two ChainStep stages run in order, and the second one receives what the
                // first one emitted.
                val firstStep = mapped.flatMap(ChainStep(payload, 0))
                return firstStep.flatMap(ChainStep(payload, 1))
            }
            1 -> {
                val payload = payload as com.google.firebase.messaging.o_2
                val it = payload.d as Cd.c_2
                // The value is computed when get runs and is emitted by an already-finished
                // Single.
                return Single.just(it.l())
            }
            2 -> {
                val payload = payload as SyncManager
                val pendingList = arrayOfNulls<Completable>(2)
                val list = arrayOfNulls<Completable>(3)
                val updates = payload.updates
                ObjectHelper.verifyPositive(2, "capacityHint")
                // concatMapCompletable handles updates one at a time, while the events below go
                // through flatMapCompletable and may run concurrently.
                list[0] = updates.concatMapCompletable(SyncAction(payload, 3))
                val events = payload.events
                val eventsCompletable = events.flatMapCompletable(SyncAction(payload, 4))
                val state = payload.state
                list[1] = eventsCompletable.doOnComplete(TaskAction(state, 6))
                val ready = state.ready
                // When state.ready errors, SyncAction kind 0 supplies the Completable that takes
                // its place.
                list[2] = ready.onErrorResumeNext(SyncAction(payload, 0))
                val scheduled = payload.schedule(SyncFilter(0), SyncOption(1))
                pendingList[0] = Completable.mergeArray(*list)
                pendingList[1] = scheduled
                // The three parts are merged and run together, and concatArray subscribes to the
                // scheduled step only after the merge completes; an error in any merged part ends
                // the run before the scheduled step.
                return Completable.concatArray(*pendingList.requireNoNulls())
            }
            3 -> {
                val payload = payload as SettingsViewModel
                // This emits the first value that passes Condition(7), or false if the values
                // complete without a match.
                return (payload.settings.store as PreferenceStore).values().filter(Condition(7)).first(false)
            }
            4 -> {
                val payload = payload as Array<Any?>
                // The payload array is spread into the message's placeholder arguments; the
                // exception is returned, not thrown.
                return FormattedException("Requests are not supported, received request: {}", *payload)
            }
            5 -> {
                val payload = payload as AnalyticsLogger
                val firebaseAnalytics = payload.firebaseAnalytics
                val task: Task<*> = firebaseAnalytics.appInstanceId
                // TaskSource turns the analytics task into a Maybe.
                return Maybe.create(TaskSource(task))
            }
            6 -> {
                val payload = payload as RemoteConfigHolder
                // The trace starts and fetch() is called when get runs, not on subscription; the
                // Single only observes that task.
                val trace = (payload.traces as TraceFactory).start("remote_config_fetching")
                val fetcher = payload.fetcher as ConfigFetcher
                val task = ((fetcher.client as Container).value as ConfigSource).fetch()
                val single = Single.create(TaskSource(task))
                val firstStep = single.doOnSubscribe(FetchStep(fetcher, 0))
                val secondStep = firstStep.doOnError(FetchStep(fetcher, 1))
                val thirdStep = secondStep.doOnSuccess(FetchStep(fetcher, 2))
                // Success runs FetchStep 2 first and then the trace callback; FetchStep 0 runs on
                // subscribe and FetchStep 1 on error.
                return thirdStep.doOnSuccess(Callback(trace, 4))
            }
            7 -> {
                val payload = payload as RestrictionResolver
                // Callers must check canResolveRestrictionsSimple first; otherwise this branch
                // throws straight away.
                if (!( payload.canResolveRestrictionsSimple()) ) {
                    throw IllegalStateException("Error on resolving restrictions simple, check a possibility before using next method call: canResolveRestrictionsSimple()")
                }
                // Only the first entry of resolutions is used.
                return (payload.resolutions.get(0) as Resolution).resolve()
            }
            8 -> {
                lateinit var t3: Completable
                // If background use is not restricted, this completes; if it is restricted, it
                // errors.
                if (!(((payload as RestrictionViewModel).resolver as RestrictionResolver)).isBackgroundRestricted() ) {
                    t3 = Completable.complete()
                }
                else {
                    val throwable = Exception( "Background restriction resolve failure")
                    t3 = Completable.error(throwable)
                }
                return t3
            }
            9 -> {
                val payload = payload as ConfigState
                val holder = payload.source
                // A new fetch is considered only once an hour has passed since the last one
                if (3600000L - (System.currentTimeMillis() - holder.lastFetchTime()) <= 0L) {
                    val str = payload.editor.getString("remoteConfigNeedFetch")
                    // A missing flag goes on, and so does "true" in any case; "false" or any other
                    // text skips the fetch.
                    if (str == null || java.lang.Boolean.parseBoolean(str)) {
                        val configHolder = payload.source
                        // While current is set, every caller gets that same Completable, and the
                        // lock keeps two callers from building separate fetches.
                        synchronized(payload) {
                            val pending = payload.current
                            if (pending != null) {
                                return pending
                            }
                            // Deferring kind 6 means the remote config pipeline, with its trace
                            // and fetch, is built only when this is subscribed.
                            val fetch = Single.defer(TaskSupplier(configHolder, 6) as LazySource<Single<Any?>>)
                            val fetched = fetch.doOnSuccess(Callback(payload, 15)).ignoreElement()
                            val handled = fetched.doOnEvent(TaskAction(payload, 27))
                            // Every fetch error is turned into completion after doOnEvent has seen
                            // it, so callers never get an error; cache() subscribes upstream once
                            // and replays the end to later subscribers.
                            val filtered = handled.onErrorComplete(Functions.alwaysTrue())
                            val cached = filtered.cache()
                            payload.current = cached
                            return cached
                        }
                    }
                }
                return Completable.complete()
            }
            10 -> {
                val payload = payload as RequestMessage
                // The exception is returned for the caller to use; it is not thrown.
                return RuntimeException(
                        Logger.format("Unexpected null response received, request message={}",
                               payload))
            }
            11 -> {
                val payload = payload as ValuePair
                val str = payload.second as String
                // The TreeMap keeps keys in character order, with uppercase before lowercase, and
                // each list keeps the input order.
                val treeMap = TreeMap<Any, Any>()
                val listOfTrack = ((payload.first as List<Track>)).iterator()
                // Groups the items by the first character of their title
                while (listOfTrack.hasNext()) {
                    val track = listOfTrack.next()
                    val item = TrackItem(track, str)
                    (treeMap.computeIfAbsent((item.title.get() as String)[0], ListFactory(11)) as MutableList<Any?>).add(item)
                }
                return Single.just(treeMap)
            }
            12 -> {
                val payload = payload as MirrorSelector
                val list = payload.availableUrls()
                // This snapshot of the URLs is emitted first, before any update arrives.
                MirrorSelector.log("Aggregated available urls", list)
                val urlUpdates = payload.urlUpdates
                val configUpdates = payload.config.updates.observeOn(payload.scheduler)
                val emptyConsumer = Functions.emptyConsumer<Any>()
                val emptyAction = Functions.EMPTY_ACTION
                val configChanges = configUpdates.doOnNext(MirrorAction(payload, 2))
                val states = (payload.network as ConnectivityMonitor).states
                val filteredStates = states.filter(UrlFilter(17))
                val mappedStates = filteredStates.map(UrlMapper(17))
                val probe = payload.probe
                val probeResults = synchronized(probe) {
                    probe.results
                }
                Objects.requireNonNull(urlUpdates, "source1 is null")
                Objects.requireNonNull(configChanges, "source2 is null")
                Objects.requireNonNull(mappedStates, "source3 is null")
                Objects.requireNonNull(probeResults, "source4 is null")
                val sources = Observable.fromArray(*arrayOf<ObservableSource<*>>(urlUpdates, configChanges, mappedStates, probeResults))
                // A max concurrency of 4 subscribes all four sources at once, so a value from any
                // of them starts a new pass.
                val merged = sources.flatMap(Functions.identity(), false, 4, Flowable.bufferSize()).observeOn(payload.scheduler)
                val mergedMapped = merged.map(MirrorAction(payload, 3))
                // Consecutive results that UrlFilter(18) treats as equal are dropped.
                val mergedFiltered = mergedMapped.distinctUntilChanged(UrlFilter(18))
                // switchMap drops the previous inner check when a new value arrives, so only the
                // latest value is checked.
                val checked = mergedFiltered.doOnNext(MirrorAction(payload, 5)).switchMap(MirrorAction(payload, 6) as io.reactivex.rxjava3.functions.Function<Any?, ObservableSource<Any?>>)
                val unit = TimeUnit.SECONDS
                val scheduler = payload.scheduler
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // At most one value goes out per second, and it is the latest one seen in that
                // window.
                val throttled = checked.throttleLatest(1L, TimeUnit.SECONDS, scheduler)
                val throttledHandled = throttled.doOnNext(MirrorAction(payload, 7))
                val updates = throttledHandled.doOnNext(MirrorAction(payload, 0)).observeOn(payload.observeScheduler)
                val initialUrls = Observable.just(list)
                val initial = initialUrls.doOnNext(MirrorAction(payload, 7))
                Objects.requireNonNull(initial, "other is null")
                // The initial list always comes first; updates are subscribed only after it
                // completes.
                val combined = Observable.concat(initial, updates)
                // Each value goes to SubjectConsumer for payload.selected after downstream has
                // handled it.
                val published = combined.doAfterNext(SubjectConsumer(payload.selected))
                val resolved = published.map(MirrorAction(payload, 1))
                // A second distinct step drops repeats that the mapping produces from different
                // inputs.
                val resolvedFiltered = resolved.distinctUntilChanged(UrlFilter(18))
                val reported = resolvedFiltered.doOnNext(MirrorAction(payload, 4))
                return reported.map(Transform(18))
            }
            13 -> {
                val payload = payload as BrowserViewModel
                val task_loadBrowser = payload.lookup
                val loadResult  = ((task_loadBrowser.first as AccountStore).find((task_loadBrowser.second  as Track), (task_loadBrowser.third as String)))
                var str: String? = null

                val single: Maybe<*>
                // A missing account, or a null or empty token, gives an empty Maybe without
                // calling the API.
                if (Texts.isEmpty(if (loadResult != null) (loadResult as StoredAccount).token() else null)) {
                    single = Maybe.empty<Any>()
                }
                else {
                    val loadResult  = ((task_loadBrowser.first as AccountStore).find((task_loadBrowser.second as Track), (task_loadBrowser.third as String)))
                    if (loadResult != null) {
                        str = (loadResult as StoredAccount).token()
                    }
                    // The cached profile is reused only when it exists and was stored for the same
                    // token.
                    if (payload.cachedProfile != null && payload.cachedToken == str) {
                        single = Maybe.just(payload.cachedProfile)
                    }
                    else {
                        val o = payload.repository.api
                        val callable = TaskCallable(17, o, str)
                        // fromSupplier runs the API call on subscription, and a null result
                        // completes the Maybe empty.
                        val loaded = Maybe.fromSupplier(callable)
                        // ResultCallback kind 4 gets the view model and the token together with
                        // the loaded profile.
                        single = loaded.map(ResultCallback(4, payload, str))
                    }
                }
                return single
            }


            else -> {
                val payload = payload as BillingSync
                val purchaseState = payload.state as PurchaseState
                val bilingCode = purchaseState.lastRecord
                var t3: Completable? = null
                // With no record, or a timestamp of 0 or less, a refresh is run; otherwise the
                // stored record is passed to the client and the branch completes at once.
                if (bilingCode == null || bilingCode.timestamp <= 0L) {
                    t3 = payload.refresh()
                }
                else  {
                    (payload.client as Container).accept(bilingCode)
                    t3 = Completable.complete()
                }
                return t3}
        }
    }
}
