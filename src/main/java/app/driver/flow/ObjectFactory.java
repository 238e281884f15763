package app.driver.flow;

import app.driver.RegistrationScreenPresenter;
import app.driver.VehicleEditor;
import app.signin.MessageFormatter;

import java.util.function.Supplier;

/**
 * Makes the page a registration step opens, chosen by kind: 7 the registration documents page (its
 * fields open to edit, saved from the page; its back asks no logout confirmation), 8 the registration
 * success page, 9 the vehicle info editor (its fields open to edit: the registration asks the driver
 * to fill them). The
 * page is kept among the router's open screens under the request code the step opens it with (its identity hash, see
 * dispatch.BaseStep.startTask), so its activity gets it as presenter, until it closes.
 * Any other kind throws: the company (28) and demo mode (29) pages are not known.
 */
public final class ObjectFactory implements Supplier {
    public final DriverFlowStep step;
    public final int kind;

    public ObjectFactory(DriverFlowStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object get() {
        MessageFormatter page;
        switch (kind) {
            case 7:
                RegistrationScreenPresenter documents = new RegistrationScreenPresenter(step.screen.handler, true, false, true);
                documents.directionOverride = null;
                page = documents;
                break;
            case 8:
                page = new RegistrationSuccessScreen(step, step.screen.handler);
                break;
            case 9:
                page = new VehicleEditor(step.screen.handler, true);
                break;
            default:
                throw new IllegalArgumentException("No registration page of kind " + kind);
        }
        java.util.HashMap<Integer, Object> open = step.screen.host.navigation.openScreens;
        Integer id = System.identityHashCode(page);
        open.put(id, page);
        page.closing.subscribe(() -> open.remove(id));
        return page;
    }
}
