package app.common;

/**
 * The gate a completable's observer is wrapped with (DispatchingCallback's CompletableOperator);
 * no caller shows its members yet.
 */
public interface ConnectionGate {
}
