package app.permissions;

/** Work a screen keeps until the permission it needs is granted; run does it. */
public interface PendingAction extends Runnable {
}
