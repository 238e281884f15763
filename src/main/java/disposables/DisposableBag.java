package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;

/** Disposables held by a chain step; disposeAll() disposes each and empties the bag, so it can be reused. */
public final class DisposableBag {
    public final ArrayList<Disposable> items;

    public DisposableBag(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void disposeAll() {
        for (Disposable d : items) d.dispose();
        items.clear();
    }

    /** disposeAll under the name the screens use. */
    public void clear() {
        disposeAll();
    }
}
