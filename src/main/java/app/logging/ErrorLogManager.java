/*
 * Keeps the keys of stored error logs and uploads them one at a time. The keys live in preferences
 * as one comma-separated ErrorLogKeys string, and each key names a preference holding a log's
 * text. The constructor drops malformed keys and builds keyIndex from the rest. Server-state
 * emissions and filtered active states each call uploadPendingLogs, which runs LogStepHandler
 * steps to pick the first key and LogUploader to post its content.
 */
package app.logging;

import app.init.TripRepository;
import app.server.ServerRegistry;
import cache.RequestCache;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import handlers.IndexedHandler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import logging.LocationProvider;
import logging.LogDispatcher;
import logs.LogUtils;
import media.VibrationPlayer;
import io.reactivex.rxjava3.core.Observable;
import app.storage.Credentials;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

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
   * Set true by LogStepHandler when an upload starts; while it is true, a pass picks no key.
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
    new LogBuffer();

    final var storedKeys = prefs.getString("ErrorLogKeys");

    // Example: stored "ErrorLog_a_b_c,ErrorLog_d_e_f" gives two keys; a null or empty string gives
    // an empty list.
    errorLogKeys =
        CollectionUtils.isNotEmpty(storedKeys)
            ? new LinkedList<>(Arrays.asList(storedKeys.split(",")))
            : new LinkedList<>();

    // Removal goes through the iterator to avoid ConcurrentModificationException; a dropped key
    // also loses its stored log and its entry in the persisted list.
    final var it = errorLogKeys.iterator();
    while (it.hasNext()) {
      final var key = it.next();
      if (!isMatchToKeyPattern(key)) {
        prefs.remove(key);
        it.remove();
        removeErrorLogKey(key);
      }
    }

    keyIndex = new LogManagementUtils();
    keyIndex.idMap = new HashMap<>();
    {
      for (final var data : errorLogKeys) {
        keyIndex.parseHashCode(data);
      }
    }

    final var subject = ServerRegistry.getInstance().subject;
    // replay(1) hands the latest server state to late subscribers, such as firstOrError in
    // LogStepHandler; refCount keeps the source connected while any subscriber remains.
    stateStream = subject.replay(1).refCount();

    final var onError = Functions.ON_ERROR_MISSING;
    final var stateObserver = new LambdaObserver(new LogStepHandler(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    stateStream.subscribe(stateObserver);

    final var activeStates = ((VibrationPlayer) ctx).activeStates;
    final var activeStream = activeStates.filter(new IndexedHandler(26));
    final var activeObserver = new LambdaObserver(new LogStepHandler(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    activeStream.subscribe(activeObserver);

    lifecycle.addAll(stateObserver, activeObserver);

    if (provider != null && Boolean.parseBoolean(preferences.getString("key_console_logger_key"))) {
      LogDispatcher.INSTANCE.providers.add(provider);
    }
  }

  /**
   * Example: "ErrorLog_a_b_c" splits into four parts and matches; "ErrorLog_a_b_" gives three,
   * since split drops trailing empty strings, and fails.
   */
  private static boolean isMatchToKeyPattern(final String key) {
    final boolean matches = key != null && key.contains("ErrorLog_") && key.split("_").length == 4;
    if (!matches) {
      LogUtils.logger.info(
          "LogManagementUtils isMatchToKeyPattern(" + key + "): doesn't match to key log pattern.");
    }
    return matches;
  }

  /**
   * Rewrites the persisted list without the first occurrence of key: "a,b,c" minus "b" becomes
   * "a,c"; removing the last key deletes the preference, and a missing preference is left alone.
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

  public final void uploadPendingLogs() {
    final var pendingKeys = Observable.just(Unit.INSTANCE).flatMap(new LogStepHandler(this, 2));
    final var uploads = pendingKeys.flatMapCompletable(new LogStepHandler(this, 3));
    final var retry = new LogStepHandler(this, 4);
    final var stream = uploads.toFlowable().flatMapCompletable(retry).toFlowable();
    Objects.requireNonNull(stream, "publisher is null");
    final var task = Completable.fromPublisher(stream);

    // onErrorComplete turns any failure into completion, so a failed upload ends the pass quietly.
    task.onErrorComplete().subscribe();
  }
}
