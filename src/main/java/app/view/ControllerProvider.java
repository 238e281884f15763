package app.view;

import app.binding.form.FormBinding;
import app.binding.info.InfoBinding;
import app.binding.toggle.ToggleBinding;
import app.driver.DriverScreenView;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.viewstate.ViewFlag;

/**
 * The view presenter of the modal screens, picked by kind: 12 the payment provider choice
 * (FormBinding), 10 the about screen (InfoBinding), 9 the amount edit (ToggleBinding), any other
 * the Stripe payout setup (ModalBinding). Progress shows on the screen's main button; the Stripe
 * setup's contact-manager notification shows its note.
 */
public final class ControllerProvider extends DriverScreenView {
    public ControllerProvider(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        switch (kind) {
            case 12:
                return new FormBinding(this);
            case 10:
                return new InfoBinding(this);
            case 9:
                return new ToggleBinding(this);
            default:
                return new ModalBinding(this);
        }
    }

    @Override
    public void show(Enum type, Object value) {
        if (type == ViewFlag.SHOW_PROGRESS && delegate instanceof ModalBinding) {
            ((ModalBinding) delegate).button.setLoading(Boolean.TRUE.equals(value));
        }
        if (type == ViewFlag.SHOW_CONTACT_MANAGER_NOTIFICATION && delegate instanceof ModalBinding) {
            ((ModalBinding) delegate).note.setValue(strings().getStripeSetupMessage());
            ((ModalBinding) delegate).note.setVisible(true);
        }
    }
}
