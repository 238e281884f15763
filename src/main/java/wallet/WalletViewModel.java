/*
 * An ExtendedController holding four public presenter slots: two SimplePresenters, an AddressModel
 * and a StepFlow, all null until assigned. The constructor only forwards its PresenterContext to
 * the superclass.
 */
package wallet;

import app.controller.ExtendedController;

import presenter.AddressModel;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

public final class WalletViewModel extends ExtendedController  {
	public SimplePresenter balance;
	public SimplePresenter transactions;
	public AddressModel cardList;
	public StepFlow currency;

	public WalletViewModel(PresenterContext presenterContext) {
		super(presenterContext);
	}
}
