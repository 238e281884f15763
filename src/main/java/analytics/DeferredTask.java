/*
 * Forwards a ServiceEvent to AnalyticsService: handleEvent runs first, then the static dispatch
 * gets the same event, timestamp and flag plus a boolean chosen by taskId. Id 0 passes false and
 * every other id passes true, so DeferredTask(s, e, t, f, 0) ends in dispatch(s, e, t, false, f).
 */
package analytics;

// Runnable that hands a ServiceEvent to AnalyticsService; the task id picks
// the boolean passed on to dispatch.
public final class DeferredTask implements Runnable {
    public final int taskId;
    public final ServiceEvent event;
    public final long timestamp;
    public final boolean flag;
    public final AnalyticsService service;

    public DeferredTask(AnalyticsService service, ServiceEvent event, long timestamp, boolean flag, int taskId) {
        this.taskId = taskId;
        this.event = event;
        this.timestamp = timestamp;
        this.flag = flag;
        this.service = service;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        if (i == 0) {
            this.service.handleEvent(this.event);
            AnalyticsService.dispatch(this.service, this.event, this.timestamp, false, this.flag);
        } else {
            this.service.handleEvent(this.event);
            AnalyticsService.dispatch(this.service, this.event, this.timestamp, true, this.flag);
        }
    }
}
