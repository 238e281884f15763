package app.steps;

import disposables.DisposableBag;

import java.util.ArrayList;

import logging.Logger;

/**
 * One step in a StepChain; its enabled, skipped and pendingRun flags are set by the chain during
 * run() and by the step's own enable() and disable().
 */
public abstract class ChainStep {
    public final Logger log = Logger.forClass(this.getClass());
    public StepChain chain;
    public boolean pendingRun;
    public boolean enabled;
    public boolean skipped;
    public final DisposableBag guard = new DisposableBag(0);

    public abstract String describe();

    /**
     * Возвращает следующий шаг цепочки.
     *
     * @return следующий {@link ChainStep} или {@code null} если следующий шаг отсутствует.
     */
    public final ChainStep next() {
        // Steps are matched by identity, so a step added twice is only found at its first
        // position. This throws NullPointerException if chain was never assigned.
        final ArrayList<ChainStep> steps = (ArrayList<ChainStep>) chain.stepsOrStore;

        // The loop stops one short of the end, so the last step always yields null.
        for (int i = 0; i < steps.size() - 1; i++) {
            if (steps.get(i) == this) {
                return steps.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Возвращает предыдущий шаг цепочки.
     *
     * @return предыдущий {@link ChainStep} или {@code null} если предыдущий шаг отсутствует.
     */
    public final ChainStep previous() {
        final ArrayList<ChainStep> steps = (ArrayList<ChainStep>) chain.stepsOrStore;

        // Starting at index 1 makes the first step always yield null.
        for (int i = 1; i < steps.size(); i++) {
            if (steps.get(i) == this) {
                return steps.get(i - 1);
            }
        }
        return null;
    }

    /**
     * Вызывается строго через StepChain
     */
    public void prepare() {
        // default empty
    }

    /**
     * Вызывается когда шаг отключается.
     */
    public void onDisabled() {
        // default empty
    }

    /**
     * Вызывается когда предыдущий шаг отключается.
     */
    public void onNextStepStarted() {
        // default empty
    }

    /**
     * Вызывается когда шаг включается.
     */
    public void onEnabled() {
        // default empty
    }

    /**
     * Вызывается каждый раз когда идет попытка запустить задачу.
     * Только условия, старт не происходит.
     *
     * @return - надо ли используя логику пропустить текущий шаг.
     * Например базируясь на данных которые уже имеется.
     */
    public boolean canSkip() {
        return false;
    }

    /**
     * Вызывается если {@link ChainStep#canSkip} вернул {@code false}.
     */
    public void start() {
        // default empty
    }

    /**
     * Включает шаг
     */
    public final void enable() {
        // Repeated calls do nothing, so onEnabled runs once per transition.
        if (!enabled) {
            enabled = true;
            log.info("Step {} is enabled.", new Object[] {this});
            onEnabled();

            // После включения запускаем следующий
            if (pendingRun) chain.run();
        }
    }

    /**
     * Вызывается при сбросе шага во время отключения.
     */
    public void complete() {
        // The skipped flag is only raised here, never cleared; disable() is what resets it.
        if (!skipped && canSkip()) {
            skipped = true;
        }
        // Every disposable registered in guard is released each time the step is completed.
        guard.disposeAll();
    }

    /**
     * Выключает шаг и сбрасывает все шаги после него, включая текущий.
     */
    public final void disable() {
        if (enabled) {
            enabled = false;
            log.info("Step {} is disabled.", new Object[] {this});
            // Ищем все дочерние
            final boolean hasResult = pendingRun;
            final ArrayList<ChainStep> steps = (ArrayList<ChainStep>) chain.stepsOrStore;
            int i;
            // Walking backwards from the last step down to this one completes later steps before
            // earlier ones. If this step is not in the list, i ends at -1.
            for (i = steps.size() - 1; i >= 0; i--) {
                final ChainStep step = steps.get(i);
                // Все включая текущий гасим
                if (step.pendingRun) {
                    step.complete();
                    step.pendingRun = false;
                }
                if (step == this) {
                    break;
                }

            }
            // Отключать нужно только если текущий не первый и пропущен
            final boolean disableParent = skipped && i > 0;
            skipped = false;
            onDisabled();

            // Вызываем для следующего что предок is disabled
            if (i < steps.size() - 1) {
                steps.get(i + 1).onNextStepStarted();
            }

            // Спекулятивное отключение
            if (disableParent) {
                steps.get(i - 1).disable();
            }
            // Если шаг был подготовлен - перезапускаем цепочку.
            if (hasResult) chain.run();
        }
    }

    /** Marks the step done, so the chain goes on past it (enable under the name the flows use). */
    public void advance() {
        enable();
    }

    /** Resets the step and every step after it (disable under the name the flows use). */
    public void cancel() {
        disable();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
