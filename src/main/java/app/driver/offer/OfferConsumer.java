/*
 * Bundles the small RxJava callbacks an OfferPresenter needs into one class, with behaviour chosen
 * by the kind fixed at construction. As a Consumer, kinds 0, 1 and 3 refresh the working state and
 * call onFinish, kind 2 closes the screen, and kind 4 handles the answer to a submitted or stored
 * offer. Kind 6 passes an update to onOfferDisposed, and any other kind hands the trip to
 * disposeOffer. As a Predicate, every kind keeps only the Trip that is the presenter's own order
 * object.
 */
package app.driver.offer;

import app.events.OfferEventType;
import app.messages.TripDetails;
import app.messages.OfferResponse;
import app.messages.OfferStatus;
import app.trips.Trip;
import app.trips.TripBase;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class OfferConsumer implements Consumer, Predicate {
    public final int kind;
    public final OfferPresenter presenter;

    public OfferConsumer(OfferPresenter offerPresenter, int kind) {
        this.kind = kind;
        this.presenter = offerPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.presenter.refreshWorking();
                this.presenter.onFinish();
                return;
            case 1:
                this.presenter.refreshWorking();
                this.presenter.onFinish();
                return;
            case 2:
                this.presenter.finish();
                return;
            case 3:
                this.presenter.refreshWorking();
                this.presenter.onFinish();
                return;
            case 4:
                // The working state and onFinish run before any result-specific signal, whatever
                // the result.
                OfferResponse response = (OfferResponse) obj;
                OfferPresenter offerPresenter = this.presenter;
                TripBase trip = offerPresenter.order;
                offerPresenter.refreshWorking();
                offerPresenter.onFinish();
                // Result ordinal 0 checks whether the screen may close. Ordinals 1, 2 and 3 each
                // emit one signal, and any higher ordinal adds nothing.
                int ordinal = response.result.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                offerPresenter.emitSignal(OfferEventType.NOTIFY_SWITCHING_SUBSCRIPTION);
                            }
                        } else {
                            offerPresenter.emitSignal(OfferEventType.SHOW_ADD_CREDIT_DIALOG);
                        }
                    } else {
                        offerPresenter.emitSignal(OfferEventType.NOTIFY_STATUS_UPDATE_FAILED);
                    }
                } else {
                    Trip offer = (Trip) trip;
                    // An accepted offer stays open until its deadline has passed
                    if (((TripDetails) offer.data).status == OfferStatus.ACCEPTED) {
                        long now = offerPresenter.clock.now();
                        Long deadline = offer.getDeadline();
                        // For example, with now at 1000 and a deadline of 1500 the screen stays
                        // open. A deadline of 1000 or less, or any status other than ACCEPTED,
                        // reaches finish(). A null deadline keeps the screen open.
                        if (deadline == null || deadline > now) {
                            return;
                        }
                    }
                    offerPresenter.finish();
                }
                return;
            case 6:
                this.presenter.onOfferDisposed((Trip) obj);
                return;
            default:
                this.presenter.disposeOffer((Trip) obj);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        int kind = this.kind;
        Trip trip = (Trip) obj;
        switch (kind) {
            case 5:
                // The comparison is by reference, so a Trip that is equal but a different object
                // is rejected.
                return trip == this.presenter.order;
            default:
                return trip == this.presenter.order;
        }
    }
}
