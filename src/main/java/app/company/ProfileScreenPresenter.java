package app.company;

import app.driver.DriverScreenView;
import app.events.CompanyProfileEvent;
import app.layouts.ProfileBinding;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the company profile screen (ProfileBinding): the company name, the profile
 * items, the progress, the logout and delete confirmations and the delete failure notice.
 */
public final class ProfileScreenPresenter extends DriverScreenView {
    public ProfileScreenPresenter(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new ProfileBinding(this);
    }

    @Override
    public void show(Enum type, Object value) {
        ProfileBinding binding = (ProfileBinding) delegate;
        switch ((CompanyProfileEvent) type) {
            case SHOW_COMPANY_NAME:
                binding.companyName.setValue(value);
                return;
            case SHOW_PROFILE_ITEMS:
                binding.items.setValue(value);
                return;
            case REQUEST_CONFIRM_LOGOUT:
                binding.logoutConfirm.setVisible(true);
                return;
            case SHOW_PROGRESS:
                binding.items.setLoading(Boolean.TRUE.equals(value));
                return;
            case REQUEST_DELETE_PROFILE_CONFIRMATION:
                binding.deleteConfirm.setVisible(true);
                return;
            case SHOW_DELETE_PROFILE_FAILURE:
                binding.notice.setValue("The account could not be deleted. Try again later.");
                binding.notice.setVisible(true);
                return;
            default:
                return;
        }
    }
}
