package app.screens;

import app.driver.TimeSyncPresenter;
import app.model.LabeledValue;
import app.model.TaggedValue;
import io.reactivex.rxjava3.functions.Consumer;
import ui.actions.ActionEvent24;

/**
 * What a screen's view presenter hands on to the screen, by kind. Kind 3: the time sync screen's
 * view events go to the screen's handleEvent; an event the presenter made as a TaggedValue goes as
 * the same action and value (an ActionEvent24, which the screen reads).
 */
public final class ScreenCallbacks implements Consumer<Object> {
    public final TimeSyncPresenter screen;
    public final int kind;

    public ScreenCallbacks(TimeSyncPresenter screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 3:
                if (event instanceof LabeledValue) {
                    screen.handleEvent((LabeledValue) event);
                } else {
                    TaggedValue tagged = (TaggedValue) event;
                    screen.handleEvent(new ActionEvent24(tagged.type, tagged.value));
                }
                return;
            default:
                throw new IllegalStateException("ScreenCallbacks kind " + kind);
        }
    }
}
