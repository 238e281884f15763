package screen;

/** Drives one screen; view is the ScreenView while it is shown, else null. */
public class ScreenPresenter {
    public ScreenView view;
}
