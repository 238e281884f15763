/*
 * Builds the company profile screen's binding and turns each CompanyProfileEvent into a change on
 * that binding. createView wires the item list's row binder, createEvents adds the binding's
 * dialog answers to the base events, and show updates a field or opens a dialog for each event.
 * createEvents and show both cast delegate to ProfileBinding, so delegate must hold a binding like
 * the one createView returns.
 */
package app.company;

import app.dialogs.DialogBuilder;
import app.driver.DriverScreenView;
import app.driver.ViewSlot;
import app.events.CompanyProfileEvent;
import app.layouts.ProfileBinding;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.text.source.AppStrings;
import app.ui.actions.ProfileScreenEvent;
import io.reactivex.rxjava3.core.Observable;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import profile.ProfileSection;
import ui.actions.ProfileAction;

/**
 * The view presenter of the company profile screen (ProfileBinding): the company name, the profile
 * items (each row its section's title), the progress, and as dialogs the logout and delete
 * confirmations (their confirm buttons answer LOGOUT_CONFIRMED and CONFIRM_DELETE_ACCOUNT) and the
 * delete failure notice.
 */
public final class ProfileScreenPresenter extends DriverScreenView {
    public ProfileScreenPresenter(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        ProfileBinding binding = new ProfileBinding(this);
        // Each row is cast to ViewSlot.TextRow and gets only its section's title, with null as
        // show's second argument.
        binding.items.setBinder((BiConsumer<Object, Object>) (row, item) ->
                ((ViewSlot.TextRow) row).show(localizer.strings().profileItemTitle((ProfileSection) item), null));
        return binding;
    }

    @Override
    public Observable createEvents() {
        // Merging puts the confirm answers (LOGOUT_CONFIRMED, CONFIRM_DELETE_ACCOUNT) on the same
        // stream as the screen's other events.
        return Observable.merge(super.createEvents(), ((ProfileBinding) delegate).answers());
    }

    @Override
    public void show(Enum type, Object value) {
        ProfileBinding binding = (ProfileBinding) delegate;
        // Common texts come from factory and the account texts from localizer, so each text is
        // read from its own source.
        AppStrings strings = factory.strings();
        switch ((CompanyProfileEvent) type) {
            case SHOW_COMPANY_NAME:
                binding.companyName.setValue(value);
                return;
            case SHOW_PROFILE_ITEMS:
                binding.items.setValue(value);
                return;
            case REQUEST_CONFIRM_LOGOUT:
                confirm(binding, strings.deleteTitle(), strings.deleteMessage(), strings.delete(), strings.keep(), ProfileAction.LOGOUT_CONFIRMED);
                return;
            case SHOW_PROGRESS:
                // Only Boolean.TRUE turns loading on; null or any other value turns it off.
                binding.items.setLoading(Boolean.TRUE.equals(value));
                return;
            case REQUEST_DELETE_PROFILE_CONFIRMATION:
                confirm(binding, localizer.strings().deleteAccountTitle(), localizer.strings().deleteAccountMessage(),
                        localizer.strings().deleteAccountAction(), strings.cancel(), ProfileAction.CONFIRM_DELETE_ACCOUNT);
                return;
            case SHOW_DELETE_PROFILE_FAILURE:
                DialogBuilder failure = new DialogBuilder(3);
                failure.message = localizer.strings().deleteAccountFailed();
                failure.addDismiss(null, strings.ok());
                binding.stateView.show(failure.build());
                return;
            // Event types not listed here change nothing.
            default:
                return;
        }
    }

    /** Asks to confirm: the confirm button answers action, the other one nothing. */
    private static void confirm(ProfileBinding binding, String title, String message, String yes, String no, ProfileAction action) {
        DialogBuilder dialog = new DialogBuilder(3);
        dialog.title = title;
        dialog.message = message;
        // Each tap on the confirm button builds a new event with a null value.
        dialog.addAction((Supplier<Object>) () -> new ProfileScreenEvent(action, null), yes);
        dialog.addDismiss(null, no);
        binding.stateView.show(dialog.build());
    }
}
