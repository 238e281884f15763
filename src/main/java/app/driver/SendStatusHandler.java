/*
 * A Consumer that SendMoneyPresenter uses in two roles, chosen by kind. Kind 0 runs on each
 * session update and copies the driver profile's currency into the presenter and the view. Any
 * other kind receives the TransferStatus of a send and shows either an error or a success.
 */
package app.driver;

import app.api.Currency;
import app.api.Money;
import app.events.SendMoneyEvent;
import app.messages.ConfigValue;
import app.messages.TransferStatus;
import io.reactivex.rxjava3.functions.Consumer;
import app.tuple.ValuePair;

public final class SendStatusHandler implements Consumer {
    public final int kind;
    public final SendMoneyPresenter presenter;

    public SendStatusHandler(SendMoneyPresenter sendMoneyPresenter, int i) {
        this.kind = i;
        this.presenter = sendMoneyPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SendMoneyPresenter sendMoneyPresenter = this.presenter;
                Currency currency = ((ConfigValue) sendMoneyPresenter.getSession().driverProfile).currency;
                sendMoneyPresenter.currency = currency;
                // The view gets the same currency that later sends use.
                sendMoneyPresenter.post(SendMoneyEvent.SET_CURRENCY, currency);
                return;
            default:
                TransferStatus status = (TransferStatus) obj;
                // Any status other than SUCCESS is posted as an error status, and sent stays
                // false.
                if (status != TransferStatus.SUCCESS) {
                    this.presenter.post(SendMoneyEvent.SHOW_ERROR_STATUS, status);
                    return;
                }
                SendMoneyPresenter sendMoneyPresenter2 = this.presenter;
                // sent is set before updateSendEnabled, so send stays disabled after a success.
                // The success status shows the recipient and the amount in the current currency.
                sendMoneyPresenter2.sent = true;
                sendMoneyPresenter2.updateSendEnabled();
                sendMoneyPresenter2.post(SendMoneyEvent.SHOW_SUCCESS_STATUS, new ValuePair(sendMoneyPresenter2.recipient, new Money(sendMoneyPresenter2.amount, sendMoneyPresenter2.currency)));
                return;
        }
    }
}
