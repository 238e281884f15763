package widgets;

/** A clickable screen element: takes its click action, enabled state and visibility. */
public abstract class ActionElement {
    public abstract void postRunnable(Runnable runnable);

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);
}
