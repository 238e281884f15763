package app.messaging2;

import app.connection.PushFallbackHandler;
import app.driver.BaseScreen;
import app.driver.flow.ProfileStep;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.profile.SelectMode;
import app.provider.ServiceGraph;
import app.ui.contract.ScreenTransition;
import app.view.ScreenView;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile selection page of the registration flow ("SelectProfileController"; MiscScreenFactory's
 * default kind, shown in SelectItemActivity): a titled list of the account's profiles (api.Profile,
 * sorted by name) that setContent gives, with a trailing null entry when the account may add a
 * profile. A tap on a profile selects it through the profile step (ProfileStep.selectProfile: the
 * connection manager's profile, refresh, the chain goes on) and closes the page; an event of the view, or
 * the null entry, closes it without a choice, so the step goes back (ProfileStepHandler).
 * No file shows where the null entry (a new profile) leads, so it is only recorded in
 * newProfileRequested. The page's view is SelectItemView: the title and a row a profile (its name).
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
        if (list != null) {
            list.setItems(items);
        }
    }

    @Override
    public ScreenTransition getLayoutDirection() {
        return openTransition != null ? openTransition : super.getLayoutDirection();
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        SelectItemView view = new SelectItemView(orderInfo);
        SelectItemView.Views page = (SelectItemView.Views) view.binding;
        page.title.setValue(view.strings().profileTitle());
        list = page.list;
        // A profile's row shows its name (AppCallbacks' row binder); a tapped row's profile is chosen.
        list.setDataSource(new app.ui.presenter.AppCallbacks(20));
        list.setHandler(this::select);
        list.setItems(items);
        return view;
    }

    /** The list that shows items, once the view is made. */
    private app.screens.ItemsPresenter list;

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

    /** An event of the page's view closes the page without a choice. */
    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }
}
