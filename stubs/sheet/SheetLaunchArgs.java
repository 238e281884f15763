package sheet;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

/** Stands in for Stripe's FinancialConnectionsSheetActivityArgs.ForInstantDebits (not in 20.32.0): what the sheet is launched with. */
public final class SheetLaunchArgs {
    public final FinancialConnectionsSheet.Configuration configuration;
    public final SheetLaunchOptions options;

    public SheetLaunchArgs(FinancialConnectionsSheet.Configuration configuration, SheetLaunchOptions options) {
        this.configuration = configuration;
        this.options = options;
    }
}
