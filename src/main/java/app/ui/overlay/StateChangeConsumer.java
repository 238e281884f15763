/*
 * Provides the two callbacks that DialogPresenter installs on its DocumentDetails view. Code 0 is
 * the result listener and any other code is the visibility listener. Results are accepted only for
 * the request currently selected. Visibility changes advance the shared animation queue and are
 * published as a pair of request and visibility.
 */
package app.ui.overlay;

import logging.Logger;
import app.model.LabeledValue;
import app.request.DialogRequest;
import app.util.HttpHeader;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class StateChangeConsumer implements BiConsumer {
    public final int type;
    public final DialogPresenter presenter;

    public StateChangeConsumer(DialogPresenter dialogPresenter, int i2) {
        this.type = i2;
        this.presenter = dialogPresenter;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                DialogRequest request = (DialogRequest) obj;
                LabeledValue labeledValue = (LabeledValue) obj2;
                DialogPresenter dialogPresenter = this.presenter;
                // A result from a dialog that has since been replaced no longer equals the
                // selected request and is dropped.
                if (Objects.equals(request, dialogPresenter.selected.value)) {
                    // The selection is cleared before the result is emitted. A null result clears
                    // the selection without emitting anything.
                    dialogPresenter.clearSelection();
                    if (labeledValue != null) {
                        dialogPresenter.results.onNext(labeledValue);
                        break;
                    }
                }
                break;
            }
            default: {
                DialogPresenter dialogPresenter2 = this.presenter;
                DialogRequest request2 = (DialogRequest) obj;
                Boolean bool = (Boolean) obj2;
                try {
                    // Same queue step as AnimatedPresenter's callback: the finished animation is
                    // removed and the next is run, while it stays at the head of the queue.
                    ArrayDeque arrayDeque = (ArrayDeque) dialogPresenter2.animations.queue;
                    arrayDeque.remove();
                    Runnable runnable = (Runnable) arrayDeque.peek();
                    if (runnable != null) {
                        runnable.run();
                    }
                } catch (NoSuchElementException e) {
                    Logger logger = DialogPresenter.LOG;
                    Object host = dialogPresenter2.host;
                    StringBuilder sb = new StringBuilder("Error on finishing an animation in the host ");
                    sb.append(host);
                    sb.append(" when visibility changed to ");
                    sb.append(bool);
                    sb.append(" for dialog with request ");
                    sb.append(request2);
                    logger.warn(sb.toString(), e);
                }
                // Published on every visibility change, whatever the outcome of the queue step.
                dialogPresenter2.visibilityEvents.onNext(new HttpHeader(request2, bool));
                break;
            }
        }
    }
}
