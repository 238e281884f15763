package app.interactor;

import app.api.Money;
import app.messages.PaymentIssue;
import app.repository.PaymentRepository;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * What the payment screen does with its order: observeState gives the trip's state each time the
 * trip changes in place, changes the order updates as the session receives them, reportIssue sends
 * the driver's report of a payment issue (with the amount the driver says was paid, for cash and
 * terminal payments), payOrder pays what is still owed (DriverPaymentController.paymentService).
 */
public final class PaymentInteractor {
    public final PaymentRepository repository;

    public PaymentInteractor(PaymentRepository repository) {
        this.repository = repository;
    }

    public Observable<Object> observeState(ActiveTrip trip) {
        return trip.changes.map(change -> trip.getState());
    }

    public Observable<Object> changes() {
        return repository.orderUpdates;
    }

    /**
     * Pays the trip's order by its payment type for what is still owed (the total less what was paid).
     * The card token and the text are not sent: the payment request has no field for them
     * (TokenRef carries nothing yet).
     */
    public Completable payOrder(ActiveTrip trip, app.messages.TokenRef token, String text) {
        app.messages.PaymentRequest request = new app.messages.PaymentRequest();
        request.orderId = trip.getOrder().id;
        request.method = trip.getPaymentType();
        request.amount = app.util.MoneyMath.subtract(trip.getTotal(), trip.paidAmount());
        return repository.service.transport.endpoint.send(request);
    }

    public Completable reportIssue(ActiveTrip trip, PaymentIssue issue, Object answer) {
        IssueReport report = new IssueReport();
        report.orderId = trip.getOrder().id;
        report.issue = issue;
        report.paid = answer instanceof Money ? (Money) answer : null;
        return repository.service.transport.endpoint.send(report);
    }
}
