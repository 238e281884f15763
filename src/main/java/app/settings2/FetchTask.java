package app.settings2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Works out how a list (the sections of a SectionListAdapter, or the items of a Section) changes
 * into newItems: the positions both have change, the rest is inserted at the end or removed from
 * it. call gives the sizes before and after, as flow.Single hands them to a ListChangeCallback.
 */
public final class FetchTask implements Callable<int[]> {
    public final Object target;
    public final List newItems;

    public FetchTask(Object target, List newItems) {
        this.target = target;
        this.newItems = newItems;
    }

    @Override
    public int[] call() {
        List old = target instanceof SectionListAdapter ? ((SectionListAdapter) target).secondary : ((Section) target).items;
        return new int[] {old.size(), newItems.size()};
    }
}
