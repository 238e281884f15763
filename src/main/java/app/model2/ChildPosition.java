package app.model2;

/** Where a child sits in a grouped list: its group and its index inside that group. */
public final class ChildPosition {
    public final int group;
    public final int position;

    public ChildPosition(int group, int position) {
        this.group = group;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildPosition && ((ChildPosition) o).group == group && ((ChildPosition) o).position == position;
    }

    @Override
    public int hashCode() { return group * 31 + position; }

    @Override
    public String toString() { return "ChildPosition(" + group + ", " + position + ")"; }
}
