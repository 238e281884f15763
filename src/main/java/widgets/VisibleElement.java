package widgets;

/** A screen element that only takes a visibility; how it shows it is up to the subclass. It takes no enabled state and shows no value or status. */
public abstract class VisibleElement implements app.ui.view.ValueView, app.ui.view.StatusView {
    public abstract void setVisible(boolean visible);

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setValue(Object value) {
    }

    @Override
    public void showStatus(app.ui.view.Status2 status) {
    }
}
