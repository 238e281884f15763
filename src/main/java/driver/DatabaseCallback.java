package driver;

import app.model2.IntPair;

/** Told which range (start, count) of a list changed, was inserted or was removed. */
public interface DatabaseCallback {
    void notifyChanged(IntPair range, boolean animate);

    void notifyInserted(IntPair range, boolean animate);

    void notifyRemoved(IntPair range, boolean animate);
}
