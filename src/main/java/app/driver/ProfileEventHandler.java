/*
 * Routes RxJava callbacks to the company profile screen, and eventType chooses what is sent. 0
 * shows progress, and 1 forwards the emitted value as the delete-profile failure. 2 sends the
 * session company's name, and any other value asks the view to confirm profile deletion.
 */
package app.driver;

import app.events.CompanyProfileEvent;
import app.messages.Company;
import app.screens.ScreenController;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileEventHandler implements Consumer {
    public final int eventType;
    public final ProfilePresenter presenter;

    public ProfileEventHandler(ProfilePresenter presenter, int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.eventType) {
            case 0: {
                this.presenter.sendEvent(CompanyProfileEvent.SHOW_PROGRESS, Boolean.TRUE);
                return;
            }
            case 1: {
                // The emitted object is forwarded unchanged as the failure payload.
                this.presenter.sendEvent(CompanyProfileEvent.SHOW_DELETE_PROFILE_FAILURE, o);
                return;
            }
            case 2: {
                ScreenController screen = this.presenter;
                // The emitted object is ignored; the name is read from the session's company at
                // the moment of emission.
                String companyName = ((Company) screen.session().company).name;
                screen.sendEvent(CompanyProfileEvent.SHOW_COMPANY_NAME, companyName);
                return;
            }
            default: {
                // Sent without a value, unlike the other branches.
                this.presenter.sendEventOnly(CompanyProfileEvent.REQUEST_DELETE_PROFILE_CONFIRMATION);
                return;
            }
        }
    }
}
