package app.filter;

/**
 * One field's view under a FieldFilter: whether it shows when unset, and the filter its nested
 * message prints under (one level less, and no deeper than the cap that nested is given). No
 * filter leaves out set fields, so isExcluded is false.
 */
public final class FieldSelection {
    public final FieldFilter parent;

    public FieldSelection(FieldFilter parent) {
        this.parent = parent;
    }

    public boolean isExcluded() {
        return false;
    }

    public boolean isSkipped() {
        return isExcluded();
    }

    public boolean isOmitted() {
        return isExcluded();
    }

    public boolean showsNull() {
        return parent.showNulls;
    }

    public boolean showNull() {
        return showsNull();
    }

    public boolean isRequested() {
        return showsNull();
    }

    // A nested message here would have no depth left: it shows as "{..}".
    public boolean isCollapsed() {
        return parent.depth <= 1;
    }

    public boolean isTruncated() {
        return isCollapsed();
    }

    public FieldFilter nested(int maxDepth) {
        return new FieldFilter(Math.min(parent.depth - 1, maxDepth), parent.showNulls);
    }

    public FieldFilter childFilter(int maxDepth) {
        return nested(maxDepth);
    }
}
