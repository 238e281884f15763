/*
 * Consumes the three streams that TimeSyncPresenter subscribes to in its constructor, chosen by
 * kind: 0 for filtered clock-drift updates, 1 for sync results, and any other for time-info
 * updates. Each case calls back into the presenter, either to recheck the skew or to post to its
 * view.
 */
package app.driver;

import app.events.TimeCheckAction;
import app.messages.ConfigValue;
import app.time.CollectionUtils;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer implements Consumer {
    public final int kind;
    public final TimeSyncPresenter owner;

    public StateConsumer(TimeSyncPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        Unit update;
        switch(this.kind) {
            case 0:
                // The Boolean is unused; any value that passes the drift filter triggers a
                // recheck.
                Boolean changed = (Boolean)value;
                this.owner.checkTimeSkew();
                break;
            case 1:
                boolean synced = ((Boolean)value).booleanValue();
                // A failed sync skips the recheck, but progress is hidden either way.
                if (synced) {
                    this.owner.checkTimeSkew();
                }

                this.owner.postValue(TimeCheckAction.SHOW_PROGRESS, false);
                break;
            default:
                update = (Unit)value;
                ConfigValue timeInfo = this.owner.timeInfo;
                // With no time info or no server time, nothing is posted.
                if (timeInfo != null) {
                    Long serverTime = timeInfo.serverTime;
                    if (serverTime != null) {
                        String formattedTime = CollectionUtils.formatTime(serverTime);
                        this.owner.postValue(TimeCheckAction.SHOW_CORRECT_TIMEZONE, formattedTime);
                    }
                }
        }

    }
}
