package app.jobsbinding;

import app.driver.ui.RecentOrderIconsViewHolder;
import app.driver.ui.SingleFieldViewHolder;
import app.jobsui.JobsListScreen;
import app.trips.ActiveTrip;
import java.text.DateFormat;
import java.util.Date;
import java.util.function.BiConsumer;

/**
 * Binds the recent jobs list's rows: a day header (an app.feed.items.HeaderItem) shows its date in
 * its single field row; a job (taking the store's newer copy when there is one) shows in its job row
 * its time, its pick-up and drop-off places and its fare (the prices' total once reckoned, else the
 * estimated cost).
 */
public final class JobsRowBinder implements BiConsumer<Object, Object> {
    public final JobsListScreen screen;

    public JobsRowBinder(JobsListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object row, Object item) {
        if (item instanceof app.feed.items.HeaderItem) {
            ((SingleFieldViewHolder) row).getTextHolder().setText(((app.feed.items.HeaderItem) item).title);
            return;
        }
        ActiveTrip job = (ActiveTrip) item;
        if (screen.orderStore != null) {
            ActiveTrip newer = screen.orderStore.get(job.getId());
            if (newer != null) {
                job = newer;
            }
        }
        RecentOrderIconsViewHolder holder = (RecentOrderIconsViewHolder) row;
        Long time = job.getUpdatedAt();
        holder.getFirstHolder().setText(time == null ? null : DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time)));
        holder.getSecondHolder().setText(job.getAddress());
        holder.getThirdHolder().setText(job.getStopCount() > 1 ? job.getStop(job.getStopCount() - 1).label : null);
        app.messages.Order order = job.getOrder();
        app.api.Money fare = order.prices != null && order.prices.totalCost != null ? order.prices.totalCost
                : order.estimation != null ? order.estimation.cost : null;
        holder.getFourthHolder().setText(new app.money.MoneyFormatter().format(fare));
    }
}
