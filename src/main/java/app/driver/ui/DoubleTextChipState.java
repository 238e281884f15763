package app.driver.ui;

/**
 * One chip of the scheduled jobs' horizontal details row: its id (chips with the same id are the
 * same item), its two texts and whether it is selected.
 */
public final class DoubleTextChipState {
    public final long id;
    public final String mainText;
    public final String secondaryText;
    public final boolean selected;

    public DoubleTextChipState(long id, String mainText, String secondaryText, boolean selected) {
        this.id = id;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
        this.selected = selected;
    }
}
