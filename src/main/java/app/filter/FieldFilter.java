package app.filter;

/**
 * How much of a message its debug text shows: nested messages down to depth levels (at 0 a
 * message shows as "..}"), and whether unset fields show as "=null". forField gives the view of
 * one field. DEFAULT hides unset fields and stops three levels down; ALL shows everything.
 */
public final class FieldFilter {
    public static final FieldFilter DEFAULT = new FieldFilter(3, false);
    public static final FieldFilter ALL = new FieldFilter(Integer.MAX_VALUE, true);

    public final int depth;
    public final boolean showNulls;

    public FieldFilter(int depth, boolean showNulls) {
        this.depth = depth;
        this.showNulls = showNulls;
    }

    public boolean isEmpty() {
        return depth <= 0;
    }

    public boolean isCollapsed() {
        return isEmpty();
    }

    public boolean isTruncated() {
        return isEmpty();
    }

    public boolean isFilteredOut() {
        return isEmpty();
    }

    public boolean isAbbreviated() {
        return isEmpty();
    }

    public boolean isDepthExceeded() {
        return isEmpty();
    }

    public FieldSelection forField(int number) {
        return new FieldSelection(this);
    }

    public FieldSelection select(int number) {
        return forField(number);
    }

    public FieldSelection selectionFor(int number) {
        return forField(number);
    }
}
