package phoneentry;

/** The phone entry page's wait for a session state (as session.SessionStatePresenter). */
public final class PhoneEntryStatePresenter extends session.SessionStatePresenter {
}
