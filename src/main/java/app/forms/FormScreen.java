package app.forms;

import app.dialogs.DialogBuilder;
import app.driver.DriverScreenView;
import app.driver.factory.EventFactory;
import app.events.RecipientSearchAction;
import app.events.RecipientEvent;
import app.events.TitleEvent;
import app.model.OrderInfo;
import app.recipientbinding.RecipientSearchBinding;
import app.screens.BaseDelegate;
import app.titlebinding.TitleBinding;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import ui.actions.ActionEvent7;

/**
 * The view presenter of the form screens, picked by kind: 14 the credit recipient search
 * (RecipientSearchBinding), 16 the title input (TitleBinding). It shows the screen presenter's
 * events: progress, the recipients found or the empty placeholder, the title to edit. The search
 * asks its type in a dialog (by vehicle plate number, EventFactory 28; by phone number, 29), and
 * takes a phone number from the device's contacts (the contact picker, opened on the screen's
 * activity: app.dispatch2.ActionDispatcher's kinds above 15).
 */
public final class FormScreen extends DriverScreenView {
    public FormScreen(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return kind == 16 ? new TitleBinding(this) : new RecipientSearchBinding(this);
    }

    /**
     * The taps, and the search type dialog's answers: they carry SearchRecipientAction.SET_SEARCH_TYPE
     * and the type, which the search presenter takes as SEARCH_TYPE_SELECTED.
     */
    @Override
    public Observable createEvents() {
        Observable taps = super.createEvents();
        if (kind == 16) {
            return taps;
        }
        Observable<Object> types = ((RecipientSearchBinding) delegate).stateView.events
                .map(answer -> new ActionEvent7(RecipientSearchAction.SEARCH_TYPE_SELECTED, ((app.model.LabeledValue) answer).value));
        return Observable.merge(taps, types);
    }

    @Override
    public void show(Enum type, Object value) {
        if (type instanceof RecipientEvent) {
            RecipientSearchBinding binding = (RecipientSearchBinding) delegate;
            switch ((RecipientEvent) type) {
                case SHOW_PROGRESS:
                    binding.recipientsList.setLoading(Boolean.TRUE.equals(value));
                    return;
                case SET_SEARCH_TYPE:
                    // The type as the texts name it (by phone number, by vehicle plate number).
                    binding.searchType.setValue(value == app.orders.SearchType.BY_VEHICLE_NUMBER ? texts().getByPlateNumberLabel() : texts().byPhoneNumberLabel());
                    return;
                case REQUEST_SEARCH_TYPE: {
                    DialogBuilder dialog = new DialogBuilder(3);
                    dialog.addAction(new EventFactory(28), texts().getByPlateNumberLabel());
                    dialog.addAction(new EventFactory(29), texts().byPhoneNumberLabel());
                    dialog.addDismiss(null, texts().getCancelLabel());
                    binding.stateView.show(dialog.build());
                    return;
                }
                case REQUEST_PHONE_FROM_CONTACTS:
                    view().ifPresent(new app.dispatch2.ActionDispatcher(16));
                    return;
                case SHOW_RECIPIENTS:
                    binding.recipientsList.setValue(value);
                    binding.recipientsList.setVisible(value instanceof List && !((List) value).isEmpty());
                    return;
                case SHOW_EMPTY_LIST_PLACEHOLDER:
                    binding.emptyMessage.setVisible(Boolean.TRUE.equals(value));
                    return;
                default:
                    return;
            }
        }
        if (type == TitleEvent.SET_TITLE && value != null) {
            ((TitleBinding) delegate).titleInput.setValue(value.toString());
        }
    }
}
