/*
 * The page shown at the end of driver registration, tied to the DriverFlowStep it completes. The
 * constructor takes the account status and vehicle info from the view model once, and later events
 * use those saved values. It also emits the states of the active flag and the contact button to
 * the view. handleEvent maps SuccessAction ordinals to close (0), logout (1), continue (2) and
 * contact (3). The contact action uses the controller that inject stores, so inject must run
 * before that action.
 */
package app.driver.flow;

import app.analytics.Analytics;

import app.api.AccountStatus;
import api.VehicleInfo;

import binding.ObservableField;

import app.messaging2.ActivityNavigator;
import common.ContactController;
import common.NavigationCallback;

import app.connection.PushFallbackHandler;

import factory.ViewFactory;

import guards.Guards;

import layouts.SuccessBinding;

import listeners.StateListener;

import app.localization.Localizer;

import app.model.LabeledValue;
import app.model.OrderInfo;

import services.ControllerHolder;

import app.driver3.DriverSessionViewModel;

import signin.Checks;
import app.signin.EventPresenter;
import app.signin.MessageFormatter;

import app.events.ContactEvent;
import app.messaging2.GetInTouchScreenFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import success.SuccessAction;
import success.SuccessActionValue;

import app.util.FlowFlags;

import app.ui.contract.ScreenTransition;

import app.view.ScreenView;

public final class RegistrationSuccessScreen extends EventPresenter {
    public ContactController contactController;
    public final DriverFlowStep step;
    public final AccountStatus accountStatus;
    public final VehicleInfo vehicleInfo;

    public RegistrationSuccessScreen(DriverFlowStep step, PushFallbackHandler context) {
        super(context);
        this.step = step;
        DriverSessionViewModel viewModel = getViewModel();
        this.accountStatus = viewModel.accountStatus;
        this.vehicleInfo = viewModel.vehicleInfo;
        // This is the default transition of the page. handleEvent overwrites it before each page
        // move.
        this.transition = ScreenTransition.LEFT_TO_RIGHT;
        Analytics.logEvent("DriverRegistration_Success_ScreenOpened");
        // helpOpened is a one-shot flag: it is cleared here so the "AfterHelp" event is logged
        // once per return from help.
        if (FlowFlags.helpOpened) {
            FlowFlags.helpOpened = false;
            Analytics.logEvent("DriverRegistration_Success_AfterHelp");
        }
        this.eventFactory = new StateListener(22);
        // Example: an ACTIVE account emits SET_ACTIVE true. A NOT_ACTIVATED account emits false,
        // and also emits true for SHOW_CONTACT_BUTTON when its vehicle info is filled.
        Boolean active = this.accountStatus == AccountStatus.ACTIVE;
        emit(ContactEvent.SET_ACTIVE, active);
        Boolean showContact = false;
        if (Checks.isFilled(this.vehicleInfo) && this.accountStatus == AccountStatus.NOT_ACTIVATED) {
            showContact = true;
        }
        emit(ContactEvent.SHOW_CONTACT_BUTTON, showContact);
    }

    @Override
    public final void handleEvent(LabeledValue value) {
        DriverFlowStep current = this.step;
        MessageFormatter screen = current.screen;
        int ordinal = ((SuccessAction) ((SuccessActionValue) value).type).ordinal();
        ScreenTransition forward = ScreenTransition.RIGHT_TO_LEFT;
        if (ordinal == 0) {
            // A not yet activated account closes the whole registration screen with the system
            // transition. Any other status closes only this page and advances the step with a
            // forward move.
            if (this.accountStatus == AccountStatus.NOT_ACTIVATED) {
                Analytics.logEvent("DriverRegistration_Success_CloseClick");
                this.transition = ScreenTransition.DEFAULT_SYSTEM;
                screen.finish();
                return;
            }
            this.transition = forward;
            finish();
            current.advance();
            return;
        }
        if (ordinal == 1) {
            Analytics.logEvent("DriverRegistration_Success_LogoutClick");
            this.transition = ScreenTransition.LEFT_TO_RIGHT;
            // Progress is shown before the host's logout starts, and the page stays open.
            emit(ContactEvent.SHOW_PROGRESS, Boolean.TRUE);
            screen.host.logout();
            return;
        }
        // Continue behaves like close for an account that is not NOT_ACTIVATED.
        if (ordinal == 2) {
            this.transition = forward;
            finish();
            current.advance();
        } else {
            // Ordinals other than 0 to 3 are ignored.
            if (ordinal != 3) {
                return;
            }
            Analytics.logEvent("DriverRegistration_ContactUsClick");
            ContactController controller = this.contactController;
            // The contact page opens through the controller. Its subscription is kept in the
            // page's disposables.
            Disposable[] started = {controller.openContact(this, new GetInTouchScreenFactory(controller.screens, null, 2), new NavigationCallback(controller, 10)).subscribe()};
            this.disposables.addAll(started);
        }
    }

    @Override
    public final void inject() {
        // The contact controller comes from the view model's controller holder and is checked by
        // Guards before it is stored.
        ContactController controller = ((ControllerHolder) getViewModel().controllers.holder).contactController();
        Guards.requireValue(controller);
        this.contactController = controller;
    }

    @Override
    public final ScreenView createView(OrderInfo orderInfo) {
        // ViewFactory kind 15 supplies the success binding. Each field is filled with localized or
        // common strings, and the close button with the CROSS icon.
        ViewFactory factory = new ViewFactory(orderInfo, 15);
        SuccessBinding binding = (SuccessBinding) factory.binding;
        binding.closeButton.setValue(factory.icons.get("CROSS"));
        ObservableField titleView = binding.titleView;
        Localizer localization = factory.localization;
        titleView.setValue(localization.strings().successTitle());
        binding.subtitleView.setValue(factory.commonStrings().subtitle());
        binding.primaryButton.setValue(localization.strings().primaryLabel());
        binding.secondaryButton.setValue(factory.commonStrings().secondaryLabel());
        binding.contactButton.setValue(factory.commonStrings().contactUsLabel());
        return factory;
    }
}
