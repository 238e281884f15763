/*
 * Lets createEvents attach an error reset to each text binding without a class per field. The
 * presenter passes itself and an index, and run reads the field from the presenter's model when it
 * runs, so it acts on whatever presenter that field holds at that moment.
 */
package payment.cardform;

// Clears the error of the text field selected by actionId.
public final class ClearFieldRunnable implements Runnable {
    public final int actionId;
    public final CardFormPresenter presenter;

    public ClearFieldRunnable(CardFormPresenter cardFormPresenter, int i) {
        this.actionId = i;
        this.presenter = cardFormPresenter;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ((CardFormModel) this.presenter.model).nameField.setError(null);
                return;
            case 1:
                ((CardFormModel) this.presenter.model).postalCodeField.setError(null);
                return;
            case 2:
                ((CardFormModel) this.presenter.model).emailField.setError(null);
                return;
            case 3:
                ((CardFormModel) this.presenter.model).dniField.setError(null);
                return;
            case 4:
                ((CardFormModel) this.presenter.model).cityField.setError(null);
                return;
            case 5:
                ((CardFormModel) this.presenter.model).streetAddressField.setError(null);
                return;
            case 6:
                ((CardFormModel) this.presenter.model).payerNameField.setError(null);
                return;
            // Every index outside 0 to 6 lands here, so 7, which createEvents uses, and any other
            // value both clear the national number error.
            default:
                ((CardFormModel) this.presenter.model).nationalNumberField.setError(null);
                return;
        }
    }
}
