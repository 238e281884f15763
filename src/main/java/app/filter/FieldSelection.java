package app.filter;

/**
 * One field's view under a FieldFilter: whether it shows when unset, whether its nested message
 * shows as "{..}" (no depth left) and the filter that message prints under, asked for with the
 * nested message's wire id. No filter leaves out set fields, so isExcluded is false. The other
 * names are the same three questions as the message files ask them.
 */
public final class FieldSelection {
    public final FieldFilter parent;

    public FieldSelection(FieldFilter parent) {
        this.parent = parent;
    }

    public boolean isExcluded() {
        return false;
    }

    public boolean isSkipped() { return isExcluded(); }
    public boolean isOmitted() { return isExcluded(); }
    public boolean isHidden() { return isExcluded(); }
    public boolean isAll() { return isExcluded(); }

    public boolean showsNull() {
        return parent.showNulls;
    }

    public boolean showNull() { return showsNull(); }
    public boolean isRequested() { return showsNull(); }
    public boolean isForced() { return showsNull(); }
    public boolean isIncludedByDefault() { return showsNull(); }
    public boolean isSelected() { return showsNull(); }
    public boolean isRequired() { return showsNull(); }

    public boolean isCollapsed() {
        return parent.depth <= 1;
    }

    public boolean isTruncated() { return isCollapsed(); }
    public boolean isTerminal() { return isCollapsed(); }
    public boolean isNested() { return isCollapsed(); }

    public FieldFilter nested(int typeId) {
        return new FieldFilter(parent.depth - 1, parent.showNulls);
    }

    public FieldFilter childFilter(int typeId) { return nested(typeId); }
    public FieldFilter subFilter(int typeId) { return nested(typeId); }
    public FieldFilter filterFor(int typeId) { return nested(typeId); }
    public FieldFilter getFilter(int typeId) { return nested(typeId); }
}
