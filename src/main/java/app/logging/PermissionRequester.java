package app.logging;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;

public abstract class PermissionRequester {
  public final PublishSubject resultSubject = PublishSubject.create();

  /**
   * Status codes used by requestPermission: 1 granted, 2 or 3 requestable, 4 blocked.
   */
  public abstract int getStatus(final Permission type);

  public abstract boolean canRequest();

  /** getStatus under the name the personal info screen uses (1 granted). */
  public final int check(final Permission type) {
    return getStatus(type);
  }

  public abstract void request(final Permission type, Consumer<Boolean> callback);

  /** requestPermission under the name the profile editors call it by. */
  public final void request(final Permission type, final Runnable onGranted, final Runnable onDenied, final Runnable onBlocked) {
    requestPermission(type, onGranted, onDenied, onBlocked);
  }

  public final void requestPermission(
      final Permission type,
      final Runnable onGranted,
      final Runnable onDenied,
      final Runnable onBlocked
  ) {
    // Status 1 counts as granted, 3 and 2 lead to a request, 4 only runs onBlocked.
    final var current = getStatus(type);
    if (current == 1) {
      resultSubject.onNext(type);
      if (onGranted != null) onGranted.run();
    } else if (current == 3 || current == 2) {
      request(type, new PermissionCallback(this, type, onGranted, onDenied));
    } else if (current == 4 && onBlocked != null) {
      onBlocked.run();
    }
  }
}
