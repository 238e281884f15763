package sheet;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

/**
 * Stands in for Stripe's newer FinancialConnectionsSheetLauncher (served financial-connections 20.32.0 has only
 * present(configuration)): shows the sheet with the given launch options, which may be null.
 */
public interface SheetPresenter {
    void present(FinancialConnectionsSheet.Configuration configuration, SheetLaunchOptions options);
}
