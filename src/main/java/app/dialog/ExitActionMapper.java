/*
 * RxJava mapping function that turns a Unit emission into an ActionEvent1 for the payment flow. It
 * gives REPORT_ISSUE when the presenter is idle and reporting is allowed, and EXIT otherwise.
 */
package app.dialog;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

import ui.actions.ActionEvent1;
import ui.actions.PaymentFlowAction;

public final class ExitActionMapper implements Function {
    public final int kind;
    /**
     * The presenter's flags are read on each apply call, so every emission maps according to their
     * values at that moment.
     */
    public final ReportState presenter;

    public ExitActionMapper(ReportState reportState, int kind) {
        this.kind = kind;
        this.presenter = reportState;
    }

    @Override
    public final Object apply(Object input) {
        ActionEvent1 actionEvent1;

        // Both branches are identical, so every kind value gives the same result. The Unit cast is
        // never used, but any other input type fails with ClassCastException.
        switch (kind) {
            case 0:
                Unit value0 = (Unit) input;
                // Example: busy false and reportable true gives REPORT_ISSUE, while busy true
                // gives EXIT whatever reportable holds.
                if (!this.presenter.busy && this.presenter.reportable) {
                    actionEvent1 = new ActionEvent1(PaymentFlowAction.REPORT_ISSUE, null);
                } else {
                    actionEvent1 = new ActionEvent1(PaymentFlowAction.EXIT, null);
                }
                return actionEvent1;
            default:
                Unit value = (Unit) input;
                if (!this.presenter.busy && this.presenter.reportable) {
                    actionEvent1 = new ActionEvent1(PaymentFlowAction.REPORT_ISSUE, null);
                } else {
                    actionEvent1 = new ActionEvent1(PaymentFlowAction.EXIT, null);
                }
                return actionEvent1;
        }
    }
}
