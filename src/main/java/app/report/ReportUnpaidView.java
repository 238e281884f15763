package app.report;

import app.screens.BaseDelegate;
import app.driver.DriverScreenView;
import app.model.OrderInfo;

/** The view presenter of the unpaid trip report: its views are a ReportUnpaidBinding. */
public final class ReportUnpaidView extends DriverScreenView {
    public ReportUnpaidView(OrderInfo info) {
        super(info, 0);
    }

    @Override
    public BaseDelegate createView() {
        return new ReportUnpaidBinding(this);
    }
}
