package lists;

/** A row in a sectioned list: the section index and the position inside that section. */
public final class ListPosition {
    public final int section;
    public final int position;

    public ListPosition(int section, int position) {
        this.section = section;
        this.position = position;
    }
}
