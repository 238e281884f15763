package recipientsearch;

/** The credit recipient search screen (DriverRecipientSearchActivity) as its presenter sees it. */
public interface RecipientSearchView extends app.transfer.RecipientSearchContract {
}
