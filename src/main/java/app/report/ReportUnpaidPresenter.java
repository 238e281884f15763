package app.report;

import app.api.Money;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.BaseScreen;
import app.localization.LocalizedText;
import app.messages.PaymentIssue;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import ui.actions.AmountNotesAction;

/**
 * The unpaid trip report (DriverReportUnpaidActivity, the payment screen's issue dialog for cash and
 * terminal payments): it names the issue (no funds, wrong price), asks what the passenger paid and
 * reports. answer is what the payment screen reports with once it closes: the amount typed, in the
 * trip's currency, or TRUE when none was typed; null when the driver left without reporting.
 */
public final class ReportUnpaidPresenter extends BaseScreen {
    public final PaymentIssue issue;
    public final app.api.Currency currency;
    public Long paid;
    public Object answer;

    public ReportUnpaidPresenter(PushFallbackHandler handler, PaymentIssue issue, app.api.Currency currency) {
        super(handler);
        this.issue = issue;
        this.currency = currency;
    }

    @Override
    public void handleEvent(LabeledValue event) {
        switch ((AmountNotesAction) event.type) {
            case CHANGE_AMOUNT:
                paid = (Long) event.value;
                return;
            case SEND:
                answer = paid == null ? Boolean.TRUE : new Money(paid, currency);
                close();
                return;
            default:
                return;
        }
    }

    @Override
    public void inject(ServiceGraph graph) {
    }

    @Override
    public BasePresenter createView(OrderInfo info) {
        ReportUnpaidView view = new ReportUnpaidView(info);
        ReportUnpaidBinding binding = (ReportUnpaidBinding) view.binding;
        LocalizedText texts = view.context.strings();
        binding.title.setText(issue == PaymentIssue.NO_FUNDS ? texts.insufficientFundsMessage() : texts.getReportLabel());
        binding.text.setText(texts.issueReviewMessage());
        binding.reportButton.setText(texts.getReportLabel());
        return view;
    }
}
