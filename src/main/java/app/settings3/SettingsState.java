package app.settings3;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.ItemsPresenter;

import app.controller.ExtendedController;

public final class SettingsState extends ExtendedController {

    /**
     * Filled by createView before the store is built, so createEvents and handleEvent can
     * read it without a null check.
     */
    public ItemsPresenter sessionState;

    public SimplePresenter accountState;

    public SettingsState(PresenterContext context) {
        super(context);
    }

    /** The toolbar's button (the controller's back button) as the company page drives it. */
    public final FlagButton toolbar = new FlagButton(backButton);

    /** flagState gives the button's taps (a Unit each); flagSink shows or hides it. */
    public static final class FlagButton {
        public final io.reactivex.rxjava3.subjects.PublishSubject flagState;
        public final java.util.function.Consumer<Boolean> flagSink;

        public FlagButton(app.screens.ItemListPresenter button) {
            this.flagState = button.stateSubject;
            this.flagSink = button.visible;
        }
    }

}
