package app.jobsui;

import app.driver.DriverScreenView;
import app.events.JobsListEvent;
import app.jobsbinding.JobsListBinding;
import app.model.OrderInfo;
import app.orderstore.OrderStore;
import app.screens.BaseDelegate;

/**
 * The view presenter of the recent jobs screen (JobsListBinding): it shows the progress, the
 * placeholder when there are no jobs, and the jobs by day. orderStore gives the rows the orders'
 * newer copies.
 */
public final class JobsListScreen extends DriverScreenView {
    public OrderStore orderStore;

    public JobsListScreen(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new JobsListBinding(this);
    }

    @Override
    public void show(Enum type, Object value) {
        JobsListBinding binding = (JobsListBinding) delegate;
        switch ((JobsListEvent) type) {
            case SHOW_PROGRESS:
                binding.progress.setVisible(Boolean.TRUE.equals(value));
                return;
            case SHOW_NO_ORDERS:
                binding.emptyMessage.setVisible(Boolean.TRUE.equals(value));
                return;
            case SHOW_JOBS:
                binding.jobsList.setValue(value);
                return;
            default:
                return;
        }
    }
}
