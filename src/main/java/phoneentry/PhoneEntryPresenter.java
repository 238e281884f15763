package phoneentry;

/** The phone entry page's presenter: a phone number form (phone.PhonePresenter) of its own page. */
public final class PhoneEntryPresenter extends phone.PhonePresenter {
}
