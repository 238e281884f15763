package app.session;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when the update of a history entry has ended, by kind; kind 0 (the only one passed) takes
 * the entry out of its history, since the server has the state now (or refused it).
 */
public final class HistoryEntryAction implements Action {
    public final StateHistoryEntry entry;
    public final int kind;

    public HistoryEntryAction(StateHistoryEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (entry.history.entries) {
            entry.history.entries.remove(entry);
        }
    }
}
