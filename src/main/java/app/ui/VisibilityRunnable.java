/*
 * Moves an OfferViewHolder between offer states. Kind 0 passes 8 to the hint view's setVisibility
 * and marks the offer EMPTY. Kind 1 passes 0 and marks it HIDING, and every kind without its own
 * case passes 0 and marks it SHOWING.
 */
package app.ui;

public final class VisibilityRunnable implements Runnable {
    public final OfferViewHolder view;
    public final int kind;

    public VisibilityRunnable(OfferViewHolder view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 2 changes only the state to EMPTY and leaves the hint view's visibility untouched,
        // unlike kind 0.
        switch (this.kind) {
            default:
                final OfferViewHolder offerViewHolder = this.view;
                offerViewHolder.hintView.setVisibility(0);
                offerViewHolder.offerState = OfferState.SHOWING;
                break;
            case 2:
                this.view.offerState = OfferState.EMPTY;
                break;
            case 1:
                final OfferViewHolder offerViewHolder2 = this.view;
                offerViewHolder2.hintView.setVisibility(0);
                offerViewHolder2.offerState = OfferState.HIDING;
                break;
            case 0:
                final OfferViewHolder offerViewHolder3 = this.view;
                offerViewHolder3.hintView.setVisibility(8);
                offerViewHolder3.offerState = OfferState.EMPTY;
                break;
        }
    }
}
