/*
 * Consumes the boolean result of a permission request and runs the matching callback.
 */
package app.logging;

import java.util.function.Consumer;

public final class PermissionCallback implements Consumer {
  public final Permission permission;
  public final Runnable onGranted;
  public final Runnable onDenied;
  public final PermissionRequester owner;

  public PermissionCallback(
      final PermissionRequester owner,
      final Permission permission,
      final Runnable onGranted,
      final Runnable onDenied
  ) {
    this.owner = owner;
    this.permission = permission;
    this.onGranted = onGranted;
    this.onDenied = onDenied;
  }

  @Override
  public final void accept(final Object o) {
    // A null result would throw on unboxing; a grant publishes the permission on the owner's
    // resultSubject before onGranted, as a direct grant does, while a denial publishes nothing.
    final boolean granted = (Boolean) o;
    if (granted) {
      owner.resultSubject.onNext(permission);
      final var callback = onGranted;
      if (callback != null) callback.run();
    } else {
      final var callback = onDenied;
      if (callback != null) callback.run();
    }
  }
}
