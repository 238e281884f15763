/*
 * Builds a single value on demand for one of twenty-six branches picked by caseIndex: formatted
 * text, screen presenters with their transition, a formatter, a string comparison, settings
 * screens with their state filled in, controllers and an event. The two untyped arguments are cast
 * in get() to the types the chosen branch needs, so a caller must pair each index with matching
 * arguments or get a ClassCastException only when the supplier runs. Most presenter branches take
 * their handler from first and their payload from second. Some branches also write their result
 * back onto first, so the number of get() calls matters.
 */
package app.supplier;

import app.api.Account;
import app.api.DocumentLink;
import app.api.RideDetails;
import app.api.UnitSystem;
import app.api.CodeResponse;
import app.callbacks.Clock;
import app.callbacks.PaymentScreen;
import app.checkout.CheckoutHost;
import app.request.RequestFactory;
import app.controller.BasePresenter;
import app.dispatch4.InitializeAppStep;
import app.dispatch.SignInPresenter;
import app.dispatch4.SmsCodeController;
import app.dispatch4.SignUpController;
import app.driver.DriverStatusController;
import app.driver.PaymentPresenter2;
import app.driver.TitlePresenter;
import app.driver.TopUpPresenter;
import app.driver.UserInfoPresenter;
import app.driver.offer.IncomingOfferPresenter;
import app.email.EmailSettingsPresenter;
import app.email.state.EmailSettingsState;
import app.presentation.events.UrlEvent;
import app.factory.ComponentFactory;
import app.gallery.GalleryActionFactory;
import app.text.source.ImageSource;
import app.localization.LocalizedText;
import app.mapping2.EventFactory;
import app.media.MediaEvent;
import app.messages.AllowedReason;
import app.messages.TitleInfo;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.money.UnitFormatter;
import app.offers.TripOffer;
import app.orders.OrderController;
import app.factory2.PaymentCoordinator;
import app.phone.PhoneSettingsPresenter;
import app.phone.PhoneSettingsState;
import app.pix.keyregistration.BiFunctionAdapter;
import app.posting.PostData;
import app.ui2.ScreenState;
import app.resources.ResourceHolder;
import app.trips.Trip;
import app.screens.CounterPresenter;
import app.session2.ConnectionState;
import app.settings.SettingsPresenter;
import app.signin.ContentPresenter;
import app.signin.DocumentPresenter;
import app.signin.DocumentType;
import app.signin.EmailController;
import app.signin.PhoneNumberController;
import app.signin.MessageFormatter;
import app.signin.RideState;
import app.signin.SignInFlow;
import app.signin.SignInScreen;
import app.signin.SignInStatusController;
import app.support.CardListPresenter;
import app.support.WebPagePresenter;
import app.topup.Args;
import app.topup.TopUpArgs;
import app.tripdetails.TripDetailsPresenter;
import app.trips.TripDetails;
import app.ui.actions.TripActionEvent;
import ui.actions.TripActionType;
import app.ui.contract.ScreenTransition;
import app.ui.overlay.BufferedPresenter;
import app.ui.presenter.AppCallbacks;
import app.util.ErrorReporter;
import app.validation.TextMatcher;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public final class ViewFactorySupplier implements Supplier {
    /**
     * Selects the branch in get(); 0 to 24 each have their own case, and any other value, negative
     * or above 24, runs the incoming-offer branch.
     */
    public final int caseIndex;
    /**
     * Usually the owner side of the pair, such as a factory, coordinator, presenter, controller,
     * function or matcher; in case 22 it is the trip action type.
     */
    public final Object first;
    /**
     * The payload the branch works on, such as a count, a list, an account, an order info or a
     * trip.
     */
    public final Object second;

    /**
     * Types are not checked here; a wrong argument fails only when get() casts it.
     */
    public ViewFactorySupplier(int caseIndex, Object first, Object second){
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs its branch anew on each call: building branches return a new object every time, and the
     * branches that store their result (19, 20, 21 and the default) replace what they stored on
     * the previous call.
     */
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            // Case 0: formats the Integer count with the price formatter, then wraps that text in
            // the countText string.
            case 0:
                ComponentFactory componentFactory = (ComponentFactory) this.first;
                Integer num = (Integer) this.second;
                return componentFactory.strings().countText(componentFactory.context.priceFormatter().formatInteger(num));
            // Case 1: a web page presenter for posted data; its event factory is set before emit,
            // so it is in place when the POST_URL event carrying the post data is emitted, and the
            // screen opens from the bottom.
            case 1:
                PaymentCoordinator paymentCoordinator = (PaymentCoordinator) this.first;
                PostData postData = (PostData) this.second;
                MessageFormatter webPagePresenter = new WebPagePresenter(paymentCoordinator.handler);
                webPagePresenter.eventFactory = new EventFactory(12);
                webPagePresenter.emit(UrlEvent.POST_URL, postData);
                webPagePresenter.transition = ScreenTransition.TO_BOTTOM;
                return webPagePresenter;
            // Case 2: a card list presenter over the given list, shown with a left-to-right
            // transition.
            case 2:
                PaymentCoordinator paymentCoordinator2 = (PaymentCoordinator) this.first;
                List list = (List) this.second;
                MessageFormatter cardListPresenter = new CardListPresenter(paymentCoordinator2.handler, list);
                cardListPresenter.transition = ScreenTransition.LEFT_TO_RIGHT;
                return cardListPresenter;
            // Case 3: shows an image the same way case 1 posts data, with a gallery action factory
            // installed before the SHOW_IMAGE event is emitted.
            case 3:
                PaymentCoordinator paymentCoordinator3 = (PaymentCoordinator) this.first;
                ImageSource imageSource = (ImageSource) this.second;
                MessageFormatter contentPresenter = new ContentPresenter(paymentCoordinator3.handler);
                contentPresenter.eventFactory = new GalleryActionFactory(18);
                contentPresenter.emit(MediaEvent.SHOW_IMAGE, imageSource);
                contentPresenter.transition = ScreenTransition.TO_BOTTOM;
                return contentPresenter;
            // Case 4: a content presenter for a string argument; case 8 builds the same screen
            // from a ScreenPresenter's handler instead of a coordinator's.
            case 4:
                PaymentCoordinator paymentCoordinator4 = (PaymentCoordinator) this.first;
                String str = (String) this.second;
                MessageFormatter contentPresenter2 = new ContentPresenter(paymentCoordinator4.handler, str);
                contentPresenter2.transition = ScreenTransition.LEFT_TO_RIGHT;
                return contentPresenter2;
            // Case 5: a top-up presenter for the given arguments, opening from the bottom.
            case 5:
                ScreenPresenter screenPresenter = (ScreenPresenter) this.first;
                TopUpArgs topUpArgs = (TopUpArgs) this.second;
                MessageFormatter topUpPresenter = new TopUpPresenter(screenPresenter.handler, topUpArgs);
                topUpPresenter.transition = ScreenTransition.TO_BOTTOM;
                return topUpPresenter;
            // Case 6: a trip details presenter, opening left to right.
            case 6:
                ScreenPresenter screenPresenter2 = (ScreenPresenter) this.first;
                TripDetails tripDetails = (TripDetails) this.second;
                MessageFormatter tripDetailsPresenter = new TripDetailsPresenter(screenPresenter2.handler, tripDetails);
                tripDetailsPresenter.transition = ScreenTransition.LEFT_TO_RIGHT;
                return tripDetailsPresenter;
            // Case 7: unlike the other presenters, the transition goes into the constructor along
            // with the account and four boolean flags, rather than being set afterwards.
            case 7:
                ScreenPresenter screenPresenter3 = (ScreenPresenter) this.first;
                Account account = (Account) this.second;
                MessageFormatter userInfoPresenter = new UserInfoPresenter(screenPresenter3.handler, account, true, true, false, ScreenTransition.LEFT_TO_RIGHT, false);
                return userInfoPresenter;
            case 8:
                ScreenPresenter screenPresenter4 = (ScreenPresenter) this.first;
                String str2 = (String) this.second;
                MessageFormatter contentPresenter3 = new ContentPresenter(screenPresenter4.handler, str2);
                contentPresenter3.transition = ScreenTransition.LEFT_TO_RIGHT;
                return contentPresenter3;
            // Case 9: the title info is assigned to the presenter's field rather than passed to
            // the constructor, and a BiFunctionAdapter serves as its event factory; it opens from
            // the bottom.
            case 9:
                ScreenPresenter screenPresenter5 = (ScreenPresenter) this.first;
                TitleInfo titleInfo = (TitleInfo) this.second;
                TitlePresenter titlePresenter = new TitlePresenter(screenPresenter5.handler);
                titlePresenter.titleData = titleInfo;
                titlePresenter.eventFactory = new BiFunctionAdapter(23);
                titlePresenter.transition = ScreenTransition.TO_BOTTOM;
                return titlePresenter;
            // Case 10: a payment presenter for the given arguments, opening from the bottom.
            case 10:
                ScreenPresenter screenPresenter6 = (ScreenPresenter) this.first;
                Args args = (Args) this.second;
                MessageFormatter paymentPresenter2 = new PaymentPresenter2(screenPresenter6.handler, args);
                paymentPresenter2.transition = ScreenTransition.TO_BOTTOM;
                return paymentPresenter2;
            // Case 11: no screen; returns a unit formatter for the given unit system that shares
            // the request factory's strings and price formatter.
            case 11:
                RequestFactory requestFactory = (RequestFactory) this.first;
                UnitSystem unitSystem = (UnitSystem) this.second;
                return new UnitFormatter(unitSystem, requestFactory.strings(), requestFactory.priceFormatter());
            // Case 12: applies the function in first to the allowed reason; a result that is not a
            // LabeledValue throws ClassCastException.
            case 12:
                return (LabeledValue) ((Function) this.first).apply((AllowedReason) this.second);
            // Case 13: returns a Boolean, true only when the matcher's expected string equals the
            // value; a null value gives false, while a null expected string throws
            // NullPointerException.
            case 13:
                TextMatcher textMatcher = (TextMatcher) this.first;
                String value = (String) this.second;
                return ((String) textMatcher.expected.get()).equals(value);
            // Case 14: the order controller takes the order info first and the sign-in flow
            // second, the reverse of how this supplier holds them.
            case 14:
                final SignInFlow signInFlow = (SignInFlow) this.first;
                final OrderInfo orderInfo = (OrderInfo) this.second;
                return new OrderController(orderInfo, signInFlow);
            // Case 15: a phone settings screen; its delegate is cast to PhoneSettingsState, then
            // given a back arrow, the heading as title, the phone details text and a click handler
            // on the session state.
            case 15:
                PhoneNumberController phoneNumberController = (PhoneNumberController) this.first;
                OrderInfo orderInfo2 = (OrderInfo) this.second;
                phoneNumberController.environment.services.getClass();
                BasePresenter basePresenter = new PhoneSettingsPresenter(orderInfo2);
                PhoneSettingsState phoneSettingsState = (PhoneSettingsState) basePresenter.delegate;
                phoneSettingsState.navigationIcon.setValue(basePresenter.resources.icon("ARROW_LEFT"));
                phoneSettingsState.titleText.setValue(basePresenter.context.strings().heading());
                RequestFactory requestFactory2 = basePresenter.context;
                phoneSettingsState.accountState.setValue(requestFactory2.strings().phoneDetails());
                phoneSettingsState.sessionState.setOnClick(new AppCallbacks(17));
                return basePresenter;
            // Case 16: an email settings screen built with the order info and 2; unlike case 15
            // the navigation icon is hidden, and the confirm action gets a click handler built
            // around this same presenter.
            case 16:
                EmailController emailController = (EmailController) this.first;
                OrderInfo orderInfo3 = (OrderInfo) this.second;
                emailController.environment.services.getClass();
                BasePresenter basePresenter2 = new EmailSettingsPresenter(orderInfo3, 2);
                EmailSettingsState emailSettingsState = (EmailSettingsState) basePresenter2.delegate;
                emailSettingsState.navigationIcon.setVisible(false);
                emailSettingsState.titleText.setValue(basePresenter2.context.strings().heading());
                RequestFactory requestFactory3 = basePresenter2.context;
                emailSettingsState.detailText.setValue(requestFactory3.strings().emailDetails());
                emailSettingsState.confirmAction.setOnClick(new Clock(basePresenter2, 2));
                return basePresenter2;
            // Case 17: a profile settings screen; its ScreenState's navigation icon, titles, flow
            // icons, hints and counters are filled from the localized strings and icons before the
            // presenter is attached to the user info presenter in first.
            case 17:
                UserInfoPresenter userInfoPresenter2 = (UserInfoPresenter) this.first;
                OrderInfo orderInfo4 = (OrderInfo) this.second;
                userInfoPresenter2.environment.services.getClass();
                SettingsPresenter settingsPresenter = new SettingsPresenter(orderInfo4);
                RequestFactory requestFactory4 = settingsPresenter.context;
                LocalizedText strings = requestFactory4.strings();
                ScreenState screenState = (ScreenState) settingsPresenter.delegate;
                BufferedPresenter bufferedPresenter = screenState.navigationIcon;
                ResourceHolder resources = settingsPresenter.icons;
                bufferedPresenter.setValue(resources.icon("ARROW_LEFT"));
                screenState.navigationIcon.setDescription(strings.backDescription());
                screenState.titleText.setValue(strings.profileTitle());
                screenState.mapFlow.icon.set(resources.icon("IC_GLOBE"));
                // Each flow gets a hint, then a counter value: 4 for the login and settings flows,
                // 129 for profile, 16 for pickup and 257 for signup; only pickup also gets an
                // initial value.
                CounterPresenter counterPresenter2 = screenState.loginFlow;
                counterPresenter2.setHint(strings.phoneHint());
                counterPresenter2.setCounter(4);
                screenState.emergencyCodeFlow.icon.set(resources.icon("IC_GLOBE"));
                CounterPresenter counterPresenter3 = screenState.settingsFlow;
                counterPresenter3.setHint(strings.phoneHint());
                counterPresenter3.setCounter(4);
                CounterPresenter counterPresenter4 = screenState.profileFlow;
                counterPresenter4.setHint(strings.passwordHint());
                counterPresenter4.setCounter(129);
                CounterPresenter counterPresenter5 = screenState.pickupFlow;
                counterPresenter5.setHint(strings.extraHint());
                counterPresenter5.setValue(strings.extraText());
                counterPresenter5.setCounter(16);
                screenState.primaryActionText.setValue(strings.primaryAction());
                screenState.headingText.setValue(strings.heading());
                screenState.paymentFlow.icon.set(resources.icon("AVATAR_PLACEHOLDER"));
                settingsPresenter.contactChangeAllowed = true;
                CounterPresenter counterPresenter6 = screenState.signupFlow;
                counterPresenter6.setHint(settingsPresenter.getSession().nameHint());
                counterPresenter6.setCounter(257);
                screenState.footnoteText.setValue(settingsPresenter.context.strings().footnote());
                // Attaching comes last, so the screen handed to the user info presenter already
                // has all the texts, icons and counters set above.
                settingsPresenter.attach(userInfoPresenter2);
                return settingsPresenter;
            // Case 18: first is cast to PaymentScreen but used only through CheckoutHost; submits
            // the payment reference together with the reported details and returns the service's
            // result.
            case 18:
                CheckoutHost checkoutHost = (PaymentScreen) this.first;
                Args args2 = (Args) this.second;
                return checkoutHost.paymentService().submit(args2.reference, ErrorReporter.report(args2.details));
            // Case 19: builds the SMS code step from the sign-up controller itself, its own
            // handler and the code response.
            case 19:
                SignUpController signUpController = (SignUpController) this.first;
                CodeResponse codeResponse = (CodeResponse) this.second;
                // Stores the new controller on the sign-up controller and returns the same instance.
                return signUpController.smsController = new SmsCodeController(signUpController, signUpController.handler, codeResponse);
            // Case 20: the new status controller is stored as the step's flow before it receives
            // the auth state's status message and is updated for the connection state; the stored
            // flow is what gets returned.
            case 20:
                InitializeAppStep initializeAppStep = (InitializeAppStep) this.first;
                ConnectionState connectionState = (ConnectionState) this.second;
                SignInStatusController signInStatusController = new SignInStatusController(initializeAppStep.handler.host, initializeAppStep.lock);
                initializeAppStep.flow = signInStatusController;
                signInStatusController.message = initializeAppStep.authState.statusMessage;
                signInStatusController.updateForState(connectionState);
                return initializeAppStep.flow;
            // Case 21: the same sequence as case 20 for the sign-in presenter, taking the message
            // from the presenter itself rather than from an auth state.
            case 21:
                SignInPresenter signInPresenter = (SignInPresenter) this.first;
                ConnectionState connectionState2 = (ConnectionState) this.second;
                SignInStatusController signInStatusController2 = new SignInStatusController(signInPresenter.handler.host, signInPresenter.lock);
                signInPresenter.flow = signInStatusController2;
                signInStatusController2.message = signInPresenter.message;
                signInStatusController2.updateForState(connectionState2);
                return signInPresenter.flow;
            // Case 22: wraps the trip action type and reason in a new event; nothing is stored.
            case 22:
                TripActionType tripActionType = (TripActionType) this.first;
                AllowedReason allowedReason = (AllowedReason) this.second;
                return new TripActionEvent(tripActionType, allowedReason);
            // Case 23: a ride state screen for the ride details, opening left to right.
            case 23:
                PaymentCoordinator screenBuilder = (PaymentCoordinator) this.first;
                RideDetails rideDetails = (RideDetails) this.second;
                MessageFormatter rideState = new RideState(screenBuilder.handler, rideDetails);
                rideState.transition = ScreenTransition.LEFT_TO_RIGHT;
                return rideState;
            // Case 24: a document screen whose type is always LEGAL, for the given link.
            case 24:
                PaymentCoordinator screenBuilder2 = (PaymentCoordinator) this.first;
                DocumentLink documentLink = (DocumentLink) this.second;
                MessageFormatter documentPresenter = new DocumentPresenter(screenBuilder2.handler, DocumentType.LEGAL, documentLink);
                documentPresenter.transition = ScreenTransition.LEFT_TO_RIGHT;
                return documentPresenter;
            // Default: builds the incoming offer screen for the trip from the driver controller's
            // screen handler.
            default:
                DriverStatusController driverStatusController = (DriverStatusController) this.first;
                Trip trip = (Trip) this.second;
                // The controller's screen is any driver screen (a MessageFormatter: the main map, a SignInScreen).
                IncomingOfferPresenter incomingOfferPresenter = new IncomingOfferPresenter(((MessageFormatter) driverStatusController.screen).handler, trip);
                incomingOfferPresenter.transition = ScreenTransition.TO_BOTTOM;
                // Replaces the controller's current offer, which holds the trip together with the
                // same presenter this branch returns.
                driverStatusController.currentOffer = new TripOffer(trip, incomingOfferPresenter);
                return incomingOfferPresenter;
        }
    }
}
