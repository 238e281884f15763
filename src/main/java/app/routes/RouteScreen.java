package app.routes;

import app.connection.PushFallbackHandler;
import app.driver.BaseScreen;
import app.driver.DriverBinding;
import app.driver.DriverScreenView;
import app.driver.SlotPresenter;
import app.maps.MapProvider;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.rx.WorkScheduler;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import app.view.ScreenView;
import java.util.ArrayList;
import java.util.List;

/**
 * A map screen with markers: subclasses take their map services in bind (markerRenderer,
 * mapProvider, scheduler) and add markers with showMarker; the view shows the places (given at
 * construction) and the markers. Any action of the view closes the screen.
 */
public abstract class RouteScreen extends BaseScreen {
    /** Events of the map screen's view. */
    public enum RouteEvent { SHOW_MARKERS }

    public final List places;
    public final List<Object> markers = new ArrayList<>();
    public Object markerRenderer;
    public MapProvider mapProvider;
    public WorkScheduler scheduler;

    public RouteScreen(PushFallbackHandler handler, List places) {
        super(handler);
        this.places = places;
        this.eventFactory = (action, value) -> new RouteView.Update((Enum) action, value);
    }

    /** Takes the screen's map services from the session graph. */
    public abstract void bind();

    @Override
    public final void inject(ServiceGraph graph) {
        bind();
    }

    public final void showMarker(Object marker) {
        markers.add(marker);
        emit(RouteEvent.SHOW_MARKERS, new ArrayList<>(markers));
    }

    @Override
    public ScreenView createView(OrderInfo info) {
        return new RouteView(info, 0);
    }

    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }

    /** The map screen's view presenter: back closes, the map shows the places and markers. */
    public static final class RouteView extends DriverScreenView {
        public RouteView(OrderInfo info, int kind) {
            super(info, kind);
        }

        @Override
        public BaseDelegate createView() {
            return new Binding(this);
        }

        @Override
        public void show(Enum type, Object value) {
            if (type == RouteEvent.SHOW_MARKERS) {
                ((Binding) delegate).map.setValue(value);
            }
        }

        /** The map screen's views. */
        public static final class Binding extends DriverBinding {
            public final SlotPresenter backButton;
            public final SlotPresenter map;

            public Binding(PresenterContext context) {
                super(context);
                backButton = slot("back_button");
                backButton.onTap(() -> new Back());
                map = slot("map");
            }
        }

        /** A state event of the map screen. */
        public static final class Update extends app.model.TaggedValue {
            public Update(Enum type, Object value) {
                super(type, value);
            }
        }

        /** The back action. */
        public static final class Back extends LabeledValue {
            public Back() {
                super(RouteEvent.SHOW_MARKERS, null);
            }
        }
    }
}
