package widgets;

/**
 * A clickable screen element: takes its click action, enabled state and visibility. As a presenter's button view its
 * taps run the action set on it (setOnClick); it shows no value.
 */
public abstract class ActionElement implements app.ui.view.ButtonView, app.ui.view.EnableView {
    public abstract void postRunnable(Runnable runnable);

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    @Override
    public void setOnClick(Runnable fn) {
        postRunnable(fn);
    }

    @Override
    public void setValue(Object value) {
    }
}
