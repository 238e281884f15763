package widgets;

/** A screen element that only takes a visibility; how it shows it is up to the subclass. */
public abstract class VisibleElement {
    public abstract void setVisible(boolean visible);
}
