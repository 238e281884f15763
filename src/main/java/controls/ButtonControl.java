package controls;

/** A button control: takes its click action (post), enabled state and visibility. */
public abstract class ButtonControl {
    public abstract void post(Runnable runnable);

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);
}
