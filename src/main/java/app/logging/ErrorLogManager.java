package app.logging;

import app.init.TripRepository;
import app.server.ServerRegistry;
import cache.RequestCache;
import common.Unit;
import connectables.RefCountObservable;
import defaults.FunctionDefaults;
import diagnostics.LogManagement;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import handlers.IndexedHandler;
import logging.LocationProvider;
import logging.LogDispatcher;
import media.VibrationPlayer;
import observables.FilteredObservable;
import observables.ObservableToTask;
import observables.ReplayObservable;
import observables.ReplaySource;
import observers.ConsumerObserver;
import operators.TaskOperator;
import operators.TaskSource;
import plugins.KUtils;
import io.reactivex.rxjava3.core.Observable;
import app.storage.Credentials;
import streams.StreamOperator;
import suppliers.IndexedSupplier;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the queue of error log keys, keeps it in sync with the "ErrorLogKeys" preference and
 * starts uploads on state changes.
 */
public final class ErrorLogManager {
  public final LinkedList<String> errorLogKeys;
  public final Observable stateStream;
  public final Credentials preferences;
  public final CompositeDisposable lifecycle = new CompositeDisposable();
  public final TripRepository httpClient;
  public final RequestCache pending = new RequestCache(5);
  public final String appId;
  public final LogManagementUtils keyIndex;
  public final ResultListener appContext;
  /**
   * Boxed flag; assigning Boolean.TRUE and reading it both rely on unboxing.
   */
  public Boolean uploading = false;

  public ErrorLogManager(
      final TripRepository client,
      final ResultListener ctx,
      final Credentials prefs,
      final String versionInfo,
      final String filePath,
      final LocationProvider provider
  ) {
    httpClient = client;
    appContext = ctx;
    preferences = prefs;
    appId = versionInfo;
    new LogSettings();

    final var storedKeys = prefs.getString("ErrorLogKeys");

    // Stored list is comma separated; a null or empty value gives an empty queue.
    errorLogKeys =
        CollectionUtils.isNotEmpty(storedKeys)
            ? new LinkedList<>(Arrays.asList(storedKeys.split(",")))
            : new LinkedList<>();

    // Drops malformed keys from the queue, from preferences and from the persisted list before
    // indexing.
    final var it = errorLogKeys.iterator();
    while (it.hasNext()) {
      final var key = it.next();
      if (!isMatchToKeyPattern(key)) {
        prefs.remove(key);
        it.remove();
        removeErrorLogKey(key);
      }
    }

    // Indexing runs after filtering so only valid keys get entries.
    keyIndex = new LogManagementUtils();
    keyIndex.entries = new HashMap<>();
    {
      for (final var data : errorLogKeys) {
        keyIndex.parseHashCode(data);
      }
    }

    final var subject = ServerRegistry.getInstance().subject;
    // Replay of size 1 shares the latest server state with late subscribers; ref counting connects
    // on first subscribe.
    FunctionDefaults.checkPositive(1, "bufferSize");
    final var bufferSupplier = new IndexedSupplier(17);
    final var reference = new AtomicReference<>();
    final var source = new ReplaySource(reference, bufferSupplier);
    final var replay = new ReplayObservable(source, subject, reference, bufferSupplier);
    stateStream = KUtils.wrapObservable(new RefCountObservable(replay));

    final var onError = FunctionDefaults.ERROR_CONSUMER;
    // Mode 0 uploads on every server state emission.
    final var stateObserver = new ConsumerObserver(new LogStepHandler(this, 0), onError);
    stateStream.subscribe(stateObserver);

    final var activeStates = ((VibrationPlayer) ctx).activeStates;
    // Mode 1 uploads whenever the filtered active state stream emits.
    final var activeStream =
        KUtils.wrapObservable(new FilteredObservable(activeStates, new IndexedHandler(26), 5));
    final var activeObserver = new ConsumerObserver(new LogStepHandler(this, 1), onError);
    activeStream.subscribe(activeObserver);

    // Both subscriptions are kept in one composite so they can be disposed together.
    lifecycle.addAll(stateObserver, activeObserver);

    // Console provider is attached only when given and the stored flag parses as "true"; any other
    // value leaves it off.
    if (provider != null && Boolean.parseBoolean(preferences.getString("key_console_logger_key"))) {
      LogDispatcher.INSTANCE.providers.add(provider);
    }
  }

  private static boolean isMatchToKeyPattern(final String key) {
    // A valid key contains "ErrorLog_" and splits into exactly four '_' parts.
    final boolean matches = key != null && key.contains("ErrorLog_") && key.split("_").length == 4;
    if (!matches) {
      LogManagement.LOGGER.info(
          "LogManagementUtils isMatchToKeyPattern(" + key + "): doesn't match to key log pattern.");
    }
    return matches;
  }

  /**
   * Removes one occurrence from the persisted list; the preference is removed once the list
   * empties. A missing list is left untouched.
   */
  public final void removeErrorLogKey(final String key) {
    final var pres = preferences;
    final var actual = pres.getString("ErrorLogKeys");

    if (actual != null) {
      final var keys = new ArrayList<>(Arrays.asList(actual.split(",")));
      keys.remove(key);
      if (!keys.isEmpty()) {
        final var builder = new StringBuilder();
        final var it = keys.iterator();
        while (it.hasNext()) {
          builder.append(it.next());
          if (it.hasNext()) builder.append(",");
        }
        pres.putString("ErrorLogKeys", builder.toString());
      } else {
        pres.remove("ErrorLogKeys");
      }
    }
  }

  /**
   * Chain: pick the next key (mode 2), build its upload (mode 3), wire mode 4 into the stream
   * step, then start the task.
   */
  public final void uploadPendingLogs() {
    final var pendingKeys = Observable.just(Unit.INSTANCE).flatMap(new LogStepHandler(this, 2));
    final var uploads = KUtils.wrapTask(new ObservableToTask(pendingKeys, new LogStepHandler(this, 3)));
    final var retry = new LogStepHandler(this, 4);
    final var stream = KUtils.wrapStream(new StreamOperator(uploads.toStream(), retry, 0));
    Objects.requireNonNull(stream, "publisher is null");
    final var task = KUtils.wrapTask(new TaskSource(stream, 3));

    KUtils.wrapTask(new TaskOperator(3, task, FunctionDefaults.ERROR_PREDICATE)).start();
  }
}
