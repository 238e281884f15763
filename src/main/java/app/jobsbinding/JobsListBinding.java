package app.jobsbinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.events.JobsListAction;
import app.model.LabeledValue;
import app.screens.PresenterContext;
import app.screens.SectionedListPresenter;

/**
 * The recent jobs screen's views: back (EXIT), the title, the action button, the placeholder when
 * there are no jobs, and the jobs list by day (a tapped job is SHOW_JOB_DETAILS with its id; the
 * end of the list asks for more, LOAD_MORE).
 */
public final class JobsListBinding extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter actionButton;
    public final SlotPresenter emptyMessage;
    public final SlotPresenter progress;
    public final SlotPresenter loadMore;
    public final SectionedListPresenter jobsList;

    public JobsListBinding(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new JobsEvent(JobsListAction.EXIT, null));
        title = slot("title");
        actionButton = slot("action_button");
        emptyMessage = slot("empty_message");
        emptyMessage.setVisible(false);
        progress = slot("progress");
        loadMore = slot("load_more");
        loadMore.onTap(() -> new JobsEvent(JobsListAction.LOAD_MORE, null));
        // The page's own jobs list (DriverRecentJobsActivity's: job rows and day rows).
        jobsList = new SectionedListPresenter(this, new app.di.MappingFunction(13));
    }

    /** A recent jobs screen action (a JobsListAction) with its payload. */
    public static final class JobsEvent extends LabeledValue {
        public JobsEvent(Enum action, Object value) {
            super(action, value);
        }
    }
}
