/*
 * An ExtendedController that holds three public presenter slots, for payment method, billing
 * address and card form, all null until assigned. The constructor only forwards its
 * PresenterContext to the superclass.
 */
package payment2;

import app.controller.ExtendedController;

import presenter.AddressModel;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;

public final class CheckoutViewModel extends ExtendedController {
	public SimplePresenter paymentMethod;
	public AddressModel billingAddress;
	public SimplePresenter cardForm;

	public CheckoutViewModel(PresenterContext presenterContext) {
		super(presenterContext);
	}
}
