package directory;

/** One entry of a searchable directory (e.g. a country with its dialling code), maybe the selected one. */
public final class DirectoryItem {
    public final String name;
    public final String code;
    public final boolean selected;

    public DirectoryItem(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
