package app.driver;

import app.controller.ExtendedController;
import app.screens.PresenterContext;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The views of a driver screen as its view presenter drives them: each binding makes its slots
 * (SlotPresenters found by view id name) with slot(name). events gives the events that taps on the
 * slots send (each slot's setOnClick event; taps on a slot without one send nothing).
 */
public abstract class DriverBinding extends ExtendedController {
    public final List<SlotPresenter> slots = new ArrayList<>();

    public DriverBinding(PresenterContext context) {
        super(context);
    }

    public final SlotPresenter slot(String name) {
        SlotPresenter presenter = new SlotPresenter(this, name);
        slots.add(presenter);
        return presenter;
    }

    public final <T extends SlotPresenter> T slot(T presenter) {
        slots.add(presenter);
        return presenter;
    }

    public final Observable<Object> events() {
        List<Observable<Object>> taps = new ArrayList<>();
        for (SlotPresenter presenter : slots) {
            taps.add(presenter.clicks.map(c -> Optional.ofNullable(presenter.clickEventValue()))
                    .filter(Optional::isPresent).map(Optional::get));
            taps.add(presenter.texts.filter(t -> presenter.textEvent != null).map(t -> presenter.textEvent.apply(t)));
            taps.add(presenter.items.filter(i -> presenter.itemEvent != null).map(i -> presenter.itemEvent.apply(i)));
        }
        return Observable.merge(taps);
    }
}
