package pages;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a flow: the ones open (stack), being added and being removed, and the flow's
 * manager (childManager, a corechildren.CoreChildManager).
 */
public final class PageTracker {
    public final Object childManager;
    public final List<Object> stack = new ArrayList<>();
    public final List<Object> addedPages = new ArrayList<>();
    public final List<Object> removedPages = new ArrayList<>();

    public PageTracker(Object childManager) {
        this.childManager = childManager;
    }
}
