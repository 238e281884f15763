package selection;

/** Holds the item currently selected on a selection screen (null when none). */
public final class SelectionViewModel {
    public Object current;
}
