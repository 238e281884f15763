package payoutdocuments;

/** The payout documents screen (DriverPayoutDocumentsActivity) as its field extractors see it. */
public interface DriverPayoutHost {
}
