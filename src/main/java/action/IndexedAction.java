package action;

import app.screens.ValueObserver;

/**
 * Click action chosen by index. The indexes in use (20, 21, 22, 24, 25) all come from two-state
 * fields: each tells the field it changed.
 */
public final class IndexedAction implements Runnable {
    public final ValueObserver target;
    public final int index;

    public IndexedAction(ValueObserver target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        target.onChanged();
    }
}
