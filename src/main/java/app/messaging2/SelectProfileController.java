package app.messaging2;

import app.connection.PushFallbackHandler;
import app.databinding.ListScreenBinding;
import app.driver.BaseScreen;
import app.driver.flow.ProfileStep;
import app.events.SettingsAction;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.profile.SelectMode;
import app.provider.ServiceGraph;
import app.screens.ListScreenPresenter;
import app.ui.contract.ScreenTransition;
import app.view.ScreenView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile selection page of the registration flow ("SelectProfileController"; MiscScreenFactory's
 * default kind, shown in SelectItemActivity): a titled list of the account's profiles (api.Profile,
 * sorted by name) that setContent gives, with a trailing null entry when the account may add a
 * profile. A tap on a profile selects it through the profile step (ProfileStep.selectProfile: the
 * connection manager's profile, refresh, the chain goes on) and closes the page; the back button, or
 * the null entry, closes it without a choice, so the step goes back (ProfileStepHandler).
 * No file shows where the null entry (a new profile) leads, so it is only recorded in
 * newProfileRequested; the list is the binding's "list" slot, which in SelectItemActivity is a
 * RecyclerView that the slot does not fill.
 */
public final class SelectProfileController extends BaseScreen {
    /** How the page slides in (its layout direction once set). */
    public ScreenTransition openTransition;
    /** The profile step that made the page; it takes the choice. */
    public ProfileStep step;
    public SelectMode mode;
    public List items = new ArrayList();
    /** Set when the driver picked the new-profile entry. */
    public boolean newProfileRequested;

    /** The list's taps; kept until the page ends (the view outlives a stop). */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    public SelectProfileController(PushFallbackHandler handler) {
        super(handler);
    }

    @Override
    public void inject(ServiceGraph graph) {
    }

    /** What the page shows: SHOW_PROFILES with the profile entries (a null entry for a new profile). */
    public void setContent(SelectMode mode, List items) {
        this.mode = mode;
        this.items = items;
        if (isAttached()) {
            emit(SettingsAction.SET_ITEMS, items);
        }
    }

    @Override
    public ScreenTransition getLayoutDirection() {
        return openTransition != null ? openTransition : super.getLayoutDirection();
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        ListScreenPresenter screen = new ListScreenPresenter(orderInfo, 19);
        ListScreenBinding binding = (ListScreenBinding) screen.binding;
        binding.title.setText(screen.getStrings().profileTitle());
        binding.actionButton.setVisible(false);
        viewDisposables.add(binding.list.items.subscribe(this::select));
        return screen;
    }

    @Override
    public void onStart() {
        super.onStart();
        emit(SettingsAction.SET_ITEMS, items);
    }

    /** A tapped entry: a profile is chosen through the step; the null entry asks for a new profile. */
    public void select(Object item) {
        if (item instanceof api.Profile) {
            if (step != null) {
                step.selectProfile(((api.Profile) item).id);
            }
        } else {
            newProfileRequested = true;
        }
        close();
    }

    /** The back button (the list screen's EXIT) closes the page without a choice. */
    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }

    @Override
    public void onDestroy() {
        viewDisposables.dispose();
    }
}
