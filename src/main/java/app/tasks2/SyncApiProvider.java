package app.tasks2;

/** Sync API the graph's session store binding yields for the payment orchestrator; no caller reads its members. */
public interface SyncApiProvider {
}
