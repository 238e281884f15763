/*
 * A Runnable that clears the validation error on one VehicleFormView field, chosen by fieldIndex:
 * 0 model, 1 color, 2 year, 3 plate number. VehicleFormPresenter gives one to each text binding so
 * that editing a field removes its error.
 */
package app.vehicle.form;

public final class ClearFieldTask implements Runnable {
    public final int fieldIndex;
    public final VehicleFormPresenter presenter;

    public ClearFieldTask(VehicleFormPresenter presenter, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (fieldIndex) {
            case 0:
                ((VehicleFormView) presenter.view).modelField.setError(null);
                return;

            case 1:
                ((VehicleFormView) presenter.view).colorField.setError(null);
                return;

            case 2:
                ((VehicleFormView) presenter.view).yearField.setError(null);
                return;

            case 3:
                ((VehicleFormView) presenter.view).plateNumberField.setError(null);
                return;

            // Index 4, and any index outside 0–3, clears the passenger count field.
            default:
                ((VehicleFormView) presenter.view).passengerCountField.setError(null);
                return;
        }
    }
}
