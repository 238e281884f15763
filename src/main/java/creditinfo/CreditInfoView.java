package creditinfo;

/** The credit information screen (DriverCreditInfoActivity) as its presenter sees it. */
public interface CreditInfoView {
}
