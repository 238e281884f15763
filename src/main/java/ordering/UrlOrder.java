package ordering;

import java.util.List;

/** Puts the probe candidates in the order they are tried, in place. */
public interface UrlOrder {
    void reorder(List candidates);
}
