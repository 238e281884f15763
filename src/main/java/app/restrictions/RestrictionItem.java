package app.restrictions;

/**
 * A background restriction the driver can lift (battery optimisation, background data, ...): its
 * title, whether it is chosen, and the action that lifts it (opening its system settings page).
 */
public final class RestrictionItem {
    public final String title;
    public final Runnable action;
    public boolean selected;

    public RestrictionItem(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Lifts the restriction (opens its settings page) and marks it chosen. */
    public void applyRestriction() {
        selected = true;
        if (action != null) {
            action.run();
        }
    }

    /** A restriction as the list shows it. */
    public static final class Row {
        public final String title;
        public final boolean selected;

        public Row(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
