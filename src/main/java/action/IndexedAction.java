package action;

import app.screens.ValueObserver;

/**
 * Click action chosen by index. The indexes in use (20, 21, 24) all come from toggle fields whose
 * clicks arrive on another view: each tells the field it changed.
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
