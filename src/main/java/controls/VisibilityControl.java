package controls;

/** A control that only takes a visibility; subclasses may show it otherwise than by hiding. */
public abstract class VisibilityControl {
    public abstract void setVisible(boolean visible);
}
