package app.tasks;

import app.orderflow.CountdownTicker;
import app.ui.overlay.HashedText;
import app.ui.panel.SheetView;

/**
 * Posted work picked by kind: 3 shows the text on the sheet, 25 runs the countdown's next tick.
 * app.tasks.Runnable shadows java.lang.Runnable in this package.
 */
public final class IndexedTask implements java.lang.Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedTask(Object target, int kind) {
        this(kind, target, null);
    }

    public IndexedTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((SheetView) this.target).show((HashedText) this.arg);
                return;
            default:
                ((CountdownTicker) this.target).tick();
        }
    }
}
