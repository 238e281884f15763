package app.vehicle.form;

import static org.junit.Assert.assertEquals;

import app.model.LabeledValue;
import app.model.OrderInfo;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VehicleFormPresenterTest {
    @Test
    public void vehicleFormSendsTypedModelWithTheFieldErrorCleared() {
        VehicleFormPresenter presenter = new VehicleFormPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()), 0);
        VehicleFormView view = (VehicleFormView) presenter.view;
        List<Object> events = new ArrayList<>();
        presenter.state.subscribe(events::add);
        view.modelField.setError("required");
        ((app.screens.BasePresenter) view.modelField).textChanges.onNext(Optional.of("Corolla"));
        assertEquals(1, events.size());
        assertEquals("MODEL_CHANGED", ((Enum) ((LabeledValue) events.get(0)).type).name());
        assertEquals(null, view.modelField.errorValue.value);
    }
}
