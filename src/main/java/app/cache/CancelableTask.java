package app.cache;

/**
 * The saved payment cards the top-up screen picks from: index is their ItemIndex (cards by
 * identifier in index.store.items).
 */
public final class CancelableTask {
    public final Object index;

    public CancelableTask(Object index) {
        this.index = index;
    }
}
