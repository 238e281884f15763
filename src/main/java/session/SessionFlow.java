package session;

import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screen.binding.OperationState;
import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;
import controller.ScreenModule;
import io.reactivex.rxjava3.core.Observable;
import settings.SessionSettings;

/**
 * The session's operation screen (PresenterProvider's default index): an OperationState over the
 * activity's areas (Views), which PresenterProvider starts with most of them hidden and the
 * summary from the settings. No file gives its texts, so the settings' summary (like header,
 * dialog and footer) is null; the screen sends no events of its own, its areas' clicks are read
 * from the presenters by whoever shows it.
 */
public final class SessionFlow extends ScreenModule {
    /** The areas of the operation screen, one view each. */
    public interface Views {
        Object errors();
        Object secondary();
        Object summary();
        Object back();
        Object main();
        Object input();
        Object primary();
        Object selection();
        Object tertiary();
        Object form();
    }

    public SessionFlow(OrderInfo info) {
        super(info, 0);
    }

    @Override
    public BaseDelegate createView() {
        OperationState state = new OperationState(this);
        state.errorState = new StepFlow(state, v -> ((Views) v).errors());
        state.secondaryFlow = new SimplePresenter(state, v -> ((Views) v).secondary());
        state.summaryFlow = new SimplePresenter(state, v -> ((Views) v).summary());
        state.backOption = new StepFlow(state, v -> ((Views) v).back());
        state.mainOption = new StepFlow(state, v -> ((Views) v).main());
        state.inputValues = new StatusPresenter(state, v -> ((Views) v).input());
        state.primaryFlow = new SimplePresenter(state, v -> ((Views) v).primary());
        state.selectedOption = new StatusPresenter(state, v -> ((Views) v).selection());
        state.tertiaryFlow = new SimplePresenter(state, v -> ((Views) v).tertiary());
        state.formValues = new BasePresenter(state, v -> ((Views) v).form());
        return state;
    }

    @Override
    public SessionSettings createSettings() {
        return new SessionSettings(true, null, null, null, null);
    }

    @Override
    public Observable createEvents() {
        return Observable.never();
    }

    @Override
    public void handleEvent(TaggedValue value) {
    }
}
