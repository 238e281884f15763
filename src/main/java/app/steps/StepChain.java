package app.steps;

import analytics.PreferenceHost;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import logging.Logger;

/**
 * Цепочка шагов; также используется как логический флаг, хранимый в настройках.
 */
public final class StepChain {
    // Логгер цепочки или ключ настройки
    public final Object logOrKey;
    // Список шагов или хранилище настроек
    public final Object stepsOrStore;
    // Признак выполнения цепочки или значение флага по умолчанию
    public boolean activeOrDefault;
    /**
     * In chain use, locked defers run() until unlock(). In flag use, it marks that pendingChange
     * already holds the value read from preferences.
     */
    public boolean locked;
    public boolean pendingChange;

    public StepChain(PreferenceHost store, String prefKey, boolean defaultValue) {
        this.stepsOrStore = store;
        Preconditions.checkNotEmpty(prefKey);
        this.logOrKey = prefKey;
        this.activeOrDefault = defaultValue;
    }

    public void unlock(boolean autoRun) {
        locked = false;
        if (pendingChange) {
            pendingChange = false;
            // A run() that was deferred while locked is replayed only if autoRun is true;
            // otherwise it is dropped.
            if (autoRun) run();
        }
    }

    public void run() {
        // A chain being torn down starts no step again.
        if (stopping) return;
        final Logger log = (Logger) logOrKey;
        final ArrayList<ChainStep> steps = (ArrayList<ChainStep>) stepsOrStore;
        if (locked) {
            pendingChange = true;
        } else if (!activeOrDefault) {
            activeOrDefault = true;
            restart:
            while (true) {
                try {
                    for (int i = 0; i < steps.size(); i++) {
                        final ChainStep step = steps.get(i);

                        // Подготавливаем шаг и запускаем только один раз
                        if (!step.pendingRun) {
                            step.prepare();
                            step.pendingRun = true;
                        }
                        // Включаем шаг если он выключен
                        if (!step.enabled) {
                            // Если можно пропустить - сразу включаем, иначе запускаем
                            if (step.canSkip()) {
                                log.info("Skipping step: {}", step);
                                step.skipped = true;
                                step.enable();
                            } else {
                                log.info("Trying to enable step: {}", step);
                                step.start();
                            }
                        }
                        // Если шаг был сброшен во время прохода - начинаем заново
                        if (!step.pendingRun) {
                            // A step that was reset during the pass means earlier steps may have
                            // changed, so the whole walk restarts from index 0.
                            continue restart;
                        }
                        if (!step.enabled) {
                            // The walk stops at the first step that stays disabled after start();
                            // the steps after it wait for its enable().
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // The re-entry flag is cleared on any exception, so a later run() is not
                    // blocked forever.
                    activeOrDefault = false;
                    throw e;
                }
                activeOrDefault = false;
                return;
            }
        }
    }

    /**
     * Сохраняет значение флага в настройках.
     *
     * @param enable - новое значение
     */
    public void saveEnabled(boolean enable) {
        SharedPreferences.Editor editor = ((PreferenceHost) stepsOrStore).getPreferences().edit();
        editor.putBoolean((String) logOrKey, enable);
        editor.apply();
        // Updating the cached value keeps isEnabled() consistent with the write before the
        // asynchronous apply() has finished.
        pendingChange = enable;
    }

    public boolean isEnabled() {
        if (!locked) {
            locked = true;
            // Preferences are read only on the first call; later calls return the cached value
            // until unlock() clears locked.
            pendingChange = ((PreferenceHost) stepsOrStore).getPreferences().getBoolean((String) logOrKey, activeOrDefault);
        }
        return pendingChange;
    }

    public StepChain() {
        logOrKey = Logger.forClass(StepChain.class);
        stepsOrStore = new ArrayList<>();
        steps = stepsOrStore;
    }

    /** The steps of a chain made without a store (the same list as stepsOrStore); null otherwise. */
    public Object steps;
    /** Set while the chain is torn down or finished: run() then starts nothing. */
    public boolean stopping;
    /** Set by finish: whether the chain ended done (true) or was given up (false); null while it runs. */
    public Boolean result;

    /** Runs the chain again from its first step not done, unless it is stopping. */
    public void resume() {
        run();
    }

    /** run under the name the registration screen's connection handler uses (deferred while locked). */
    public void refresh() {
        run();
    }

    /** Ends the chain: nothing runs after this; success tells whether it ended done. */
    public void finish(boolean success) {
        stopping = true;
        result = success;
    }
}
