package sinks;

import services.ErrorEvent;

/** Hears the errors that background services report. */
public interface EventSink {
    void onEvent(ErrorEvent event);
}
