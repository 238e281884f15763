package handlers;

import com.google.android.gms.tasks.OnCanceledListener;

import logging.Logger;

/** Hears a cancelled config task (kind 21: a realtime update's fetch); the update is dropped and logged. */
public final class CancelHandler implements OnCanceledListener {
    private static final Logger LOGGER = Logger.forClass(CancelHandler.class);
    public final int kind;

    public CancelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
        LOGGER.warn("Config update task was cancelled");
    }
}
