/*
 * Serves as several upload steps for ErrorLogManager, chosen by mode. As a Consumer, every mode
 * starts a new upload pass. As a Function, mode 2 picks the next key, and any other mode turns a
 * key into a Completable that uploads its stored content or deletes the key when nothing is
 * stored.
 */
package app.logging;

import app.pix.keyregistration.DispatchConsumer;
import app.tasks.CallbackTask;
import app.tasks2.ActionRunner;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import logs.LogUtils;
import media.VibrationPlayer;
import io.reactivex.rxjava3.core.Observable;
import app.util.TextJoiner;
import app.util.CollectionUtils;
import app.util.HttpHeader;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class LogStepHandler implements Consumer, Function {
  public final ErrorLogManager manager;
  public final int mode;

  public LogStepHandler(final ErrorLogManager manager, final int mode) {
    this.mode = mode;
    this.manager = manager;
  }

  @Override
  public void accept(final Object value) {
    switch (mode) {
      case 0 -> {
        manager.uploadPendingLogs();
      }
      default -> {
        manager.uploadPendingLogs();
      }
    }
  }

  @Override
  public Object apply(final Object e) {
    return switch (mode) {
      // Emits only the first key, and only when the list is non-empty, a client exists, the
      // context is active and no upload is running; otherwise the pass ends empty.
      case 2 -> {
        yield manager.errorLogKeys.isEmpty()
            || manager.httpClient == null
            || !((VibrationPlayer) manager.appContext).isActive()
            || manager.uploading
            ? Observable.empty()
            : Observable.just(manager.errorLogKeys.getFirst());
      }
      default -> {
        final var logKey = (String) e;
        final var preferences = manager.preferences;
        final var content = preferences.getString(logKey);
        final var keyIndex = manager.keyIndex;
        // Linear search of keyIndex for the first entry whose header value equals the key; a found
        // id is passed to DispatchConsumer on keyIndex.
        final Iterator<?> iterator = keyIndex.idMap.entrySet().iterator();
        Optional<Integer> found = Optional.empty();
        while (iterator.hasNext()) {
          final var entry = (Map.Entry<?, ?>) iterator.next();
          if (Objects.equals(((HttpHeader) entry.getValue()).second, logKey)) {
            found = Optional.ofNullable((Integer) entry.getKey());
            break;
          }
        }
        found.ifPresent(new DispatchConsumer(keyIndex, 16));
        final var complete = Completable.complete();
        final Completable upload;

        if (content != null) {
          String count;
          // Example: segment "Q07" yields "7"; a second segment with no Q raises
          // ArrayIndexOutOfBoundsException, and "Qx" raises NumberFormatException, both leaving
          // count empty.
          try {
            // The event count follows the 'Q' in the key's second '_' segment.
            count = String.valueOf(Integer.valueOf(logKey.split("_")[1].split("Q")[1]));
          } catch (final NumberFormatException | ArrayIndexOutOfBoundsException ex) {
            LogUtils.logger.warn(ex, "LogManagementUtils getCountAsString({}): {}", logKey,
                ex.getClass().getSimpleName());
            count = "";
          }
          final var countWithTitle = TextJoiner.join(content, "\nNUMBER_OF_EVENTS=", count);

          // Set before the upload is subscribed, so a pass triggered meanwhile picks nothing in
          // mode 2.
          manager.uploading = Boolean.TRUE;

          // Waits for the first replayed server state and lets LogUploader post the text;
          // firstOrError fails if the stream completes without a value.
          final Completable current = CollectionUtils.isNotEmpty(countWithTitle)
              ? manager.stateStream.firstOrError().flatMapCompletable(
                  new LogUploader(manager, countWithTitle))
              : complete;

          // On error, LogUploader.accept puts the key back into keyIndex through parseHashCode.
          upload = current.doOnTerminate(new ActionRunner(manager, 24))
              .doOnError(new LogUploader(manager, logKey))
              .doFinally(new CallbackTask(14, manager, logKey));
        } else {
          // No stored content: the key is dropped from preferences, the list and the persisted
          // list, and the step completes at once.
          preferences.remove(logKey);
          manager.errorLogKeys.remove(logKey);
          manager.removeErrorLogKey(logKey);
          upload = complete;
        }

        yield upload;
      }
    };
  }
}
