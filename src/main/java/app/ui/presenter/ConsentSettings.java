package app.ui.presenter;

import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import app.screens.CounterPresenter;
import app.screens.FooterListPresenter;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;
import controller.ScreenModule;
import io.reactivex.rxjava3.core.Observable;
import settings.SessionSettings;

/**
 * The SMS consent screen (kind 0): a ScreenPresenter over the activity's areas (Views), which
 * starts with the form enabled. Its texts are not known in this part (the app's strings
 * have none), so header, dialog and footer start empty; the screen sends no events of its own,
 * its areas' clicks are read from the presenters by whoever shows it.
 */
public final class ConsentSettings extends ScreenModule {
    /** The areas of the consent activity, one view each. */
    public interface Views {
        Object toolbar();
        Object list();
        Object map();
        Object form();
        Object banner();
        Object dialog();
        Object footer();
        Object header();
        Object loading();
        Object error();
        Object title();
    }

    public ConsentSettings(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        ScreenPresenter screen = new ScreenPresenter(this);
        screen.toolbarState = new app.screens.BasePresenter(screen, v -> ((Views) v).toolbar());
        screen.listState = new StepFlow(screen, v -> ((Views) v).list());
        screen.mapState = new SimplePresenter(screen, v -> ((Views) v).map());
        screen.formState = new CounterPresenter(screen, v -> ((Views) v).form(), null);
        screen.bannerState = new StatusPresenter(screen, v -> ((Views) v).banner());
        screen.dialogState = new FooterListPresenter(screen, v -> ((Views) v).dialog());
        screen.footerState = new StepFlow(screen, v -> ((Views) v).footer());
        screen.headerState = new StepFlow(screen, v -> ((Views) v).header());
        screen.loadingState = new StepFlow(screen, v -> ((Views) v).loading());
        screen.errorState = new StatusPresenter(screen, v -> ((Views) v).error());
        screen.titleState = new StepFlow(screen, v -> ((Views) v).title());
        return screen;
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
