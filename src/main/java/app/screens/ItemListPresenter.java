package app.screens;

import app.driver.ViewFieldExtractor;
import app.ui.view.ClickableView;
import app.ui.overlay.BufferedPresenter;
import app.state.StateMapBuilder;
import app.listener.Listener;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * Buffered presenter that routes clicks through a listener and exposes its state subject.
 */
public final class ItemListPresenter
        extends BufferedPresenter
        implements SubjectProvider {
    public final PublishSubject stateSubject;
    public final ObservableValue listValue = createValue(new ValueUpdater(15));
    public ItemListPresenter(StateMapBuilder s, Function k) {
        super(s, k, new ViewFieldExtractor(6));
        stateSubject = PublishSubject.create();
    }

    @Override
    public final void onBind(Object o) {
        ClickableView view = (ClickableView) o;
        // Click listener is attached after the base bind and removed before the base unbind, so
        // clicks never reach an unbound presenter.
        super.onBind(view);
        view.setOnClick(new Listener(this, 11));
    }

    @Override
    public final void onUnbind(Object o) {
        ClickableView view = (ClickableView) o;
        view.setOnClick(null);
        super.onUnbind(view);
    }

    /** What the view shows while no image is set (setImage with null): loadingState.set gives it. */
    public Object placeholder;
    public final PlaceholderState loadingState = new PlaceholderState();
    /** The placeholder icon (loadingState under the name the profile screen's builder sets it by). */
    public final PlaceholderState icon = loadingState;

    /** Sets the placeholder, shown at once while no value is. */
    public final class PlaceholderState {
        public void set(Object value) {
            placeholder = value;
            if (ItemListPresenter.this.value.value == null) {
                update(value);
            }
        }
    }

    /** The checked state of the view's switch (stateSwitch under the name the booking screens use). */
    public final CheckedState switchView = stateSwitch;

    /** Shows value (an icon, a text). */
    public final void bind(Object value) {
        update(value);
    }

    /** Shows the image, or the placeholder (loadingState) without one. */
    public final void setImage(Object image) {
        update(image != null ? image : placeholder);
    }

    /** The toolbar button's icon (bind under the name the code pages set it by). */
    public final void setIcon(Object icon) {
        update(icon);
    }

    /** The toolbar's title, said for the button (setNavigationLabel under the code pages' name). */
    public final void setTitle(String title) {
        setContentDescription(title);
    }

    /** What a screen reader says for the view (the toolbar's back or close). */
    public final void setNavigationLabel(String label) {
        setContentDescription(label);
    }

    /** setContentDescription under the name the profile screen's builder sets the back button's by. */
    public final void setDescription(String description) {
        setContentDescription(description);
    }

    @Override
    public final PublishSubject getSubject() {
        return stateSubject;
    }
}
