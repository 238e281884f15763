package dialogs;

/** A screen as its dialogs see it: attachedView() is its view while one is attached (an activity), else null. */
public interface ViewOwner {
    Object attachedView();
}
