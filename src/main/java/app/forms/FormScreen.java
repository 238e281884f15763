package app.forms;

import app.driver.DriverScreenView;
import app.events.RecipientEvent;
import app.events.TitleEvent;
import app.model.OrderInfo;
import app.recipientbinding.RecipientSearchBinding;
import app.screens.BaseDelegate;
import app.titlebinding.TitleBinding;
import java.util.List;

/**
 * The view presenter of the form screens, picked by kind: 14 the credit recipient search
 * (RecipientSearchBinding), 16 the title input (TitleBinding). It shows the screen presenter's
 * events: progress, the recipients found or the empty placeholder, the title to edit.
 */
public final class FormScreen extends DriverScreenView {
    public FormScreen(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return kind == 16 ? new TitleBinding(this) : new RecipientSearchBinding(this);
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
