/*
 * Drives an account settings screen. createView builds a ScreenState holding the field and button
 * presenters. createEvents wires their clicks and text changes into one merged Observable of
 * AccountEvent and PhotoHelpAction events. handleEvent and applyEffect turn incoming effects back
 * into view updates and dialogs. Every method casts delegate to ScreenState, so the delegate must
 * be that type. contactChangeAllowed is shared state: a CUSTOM event writes it, and handleEvent
 * reads it before it enables the phone or email fields.
 */
package app.settings;

import app.ui.event.AccountEvent;

import app.screens.BasePresenter;
import app.screens.BaseDelegate;
import app.screens.StepFlow;
import app.screens.ScrollablePresenter;
import app.screens.FooterListPresenter;
import app.screens.ImageSourceHolder;
import app.screens.SimplePresenter;
import app.screens.CounterPresenter;
import app.screens.ItemListPresenter;

import app.driver.PairFactory;

import app.core.util.Settings2;

import app.ui.overlay.DialogPresenter;
import app.ui.overlay.TextBasePresenter;
import app.ui.overlay.BufferedPresenter;

import app.init.PhoneCode;

import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;

import app.errors.ErrorReporter;

import app.messages.RegistrationError;

import ui.actions.PhotoHelpAction;

import app.effects.SignInPresenter;
import app.effects.Effect;
import app.effects.EffectType;
import app.effects.ErrorInfo;

import app.api.ErrorDetails;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import app.ui2.FieldTransform;
import app.ui2.FieldCheck;
import app.ui2.MultiAdapter;
import app.ui2.ActivityFieldExtractor;
import app.ui2.ScreenState;

import app.request.RequestFactory;

import app.input.UserInfoPresenter;

import app.request.DialogRequest;
import app.dialogs.DialogBuilder;
import app.dialogs.MessageDialog;
import app.dialogs.SelectionDialog;

import app.dialogs.actions.DialogAction;

import app.dispatch4.ObjectPairFactory;

import app.booking.ViewFieldGetter;

import app.localization.LocalizedText;

import app.model.TaggedValue;
import app.model.OrderInfo;

import app.orderflow.ActionSupplier;

import app.events.LicenseEvent;
import app.events.ButtonEvent;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;

import app.bubble.SwitchFunction;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.sync.ObjectFactory;

import app.signin.PhotoSource;
import app.signin.StateChangeListener;

import app.failures.Failure;

import app.failures.text.FailureTexts;

import app.images.AvatarImage;

import app.menus.MenuContent;

import app.text.source.AppStrings;

import java.util.ArrayList;

public final class SettingsPresenter extends app.controller.BasePresenter {
    /**
     * Field initialisers such as resources run only after this super call returns. resources
     * therefore captures whatever factory the base constructor left, and it does not follow any
     * later reassignment of factory.
     */
    public SettingsPresenter(OrderInfo orderInfo) {
        super(orderInfo);
    }

    /**
     * The screen's request factory (its texts: strings() and localizedText()) under the name this
     * screen reads them by; it hides the base's icon holder, which the screen reads as icons.
     */
    public final RequestFactory resources = factory;

    /** Where the photo dialogs take their support texts from: the driver's texts. */
    public final LocalizedText environment() {
        return factory.strings();
    }

    /**
     * Starts false, so phone and email stay disabled until a CUSTOM event with LicenseEvent
     * ordinal 1 sets it. Only enable effects that arrive after that read the new value.
     */
    public boolean contactChangeAllowed;

    @Override
    public final Observable createEvents() {
        // Collects the account-field bindings; build() at the end turns everything added to it
        // into one Observable.
        Settings2 settings2 = new Settings2(this, new ObjectPairFactory(8));
        ScreenState screenState = (ScreenState) this.delegate;
        settings2.bindClick(screenState.toolbar, AccountEvent.EXIT);
        settings2.bindClick(screenState.dialogs, AccountEvent.SAVE);
        ItemListPresenter itemListPresenter = screenState.paymentFlow;
        AccountEvent accountEvent = AccountEvent.EDIT_AVATAR;
        settings2.bindClick(itemListPresenter, accountEvent);
        settings2.bindClick(screenState.tripFlow, accountEvent);
        TextBasePresenter textBasePresenter = screenState.signupFlow;
        // The runnable clears the bound field's error text. Index 4 reaches ActionRunnable's
        // default branch, which is signupFlow, the same field bound here.
        ActionRunnable actionRunnable = new ActionRunnable(this, 4);
        settings2.bindText(textBasePresenter, AccountEvent.NAME_CHANGED, actionRunnable);
        UserInfoPresenter userInfoPresenter = textBasePresenter.textChanges;
        SwitchFunction switchFunction = new SwitchFunction(29);
        // getClass() throws NullPointerException when the receiver is null, so a missing stream
        // fails at this point rather than inside the Rx operator.
        userInfoPresenter.getClass();
        // Besides the bindText event, the same field's text changes pass this filter and the map
        // below, then join the merged events as a second stream.
        Observable nameChanges = RxJavaPlugins.onAssembly(new ObservableFilter(userInfoPresenter, switchFunction));
        FieldTransform fieldTransform = new FieldTransform(0);
        nameChanges.getClass();
        settings2.add(RxJavaPlugins.onAssembly(new ObservableMap(nameChanges, fieldTransform)));
        settings2.bindClick(screenState.ratingFlow, AccountEvent.SELECT_REGION);
        TextBasePresenter textBasePresenter2 = screenState.loginFlow;
        // Each ActionRunnable index matches the field it is bound with: 1 loginFlow here, then 2
        // profileFlow and 3 settingsFlow, with 0 pickupFlow in the second builder.
        ActionRunnable actionRunnable2 = new ActionRunnable(this, 1);
        settings2.bindText(textBasePresenter2, AccountEvent.NATIONAL_NUMBER_CHANGED, actionRunnable2);
        UserInfoPresenter userInfoPresenter2 = textBasePresenter2.textChanges;
        FieldCheck fieldCheck = new FieldCheck(0);
        Observable phoneChanges = RxJavaPlugins.onAssembly(new ObservableFilter(userInfoPresenter2, fieldCheck));
        MultiAdapter multiAdapter = new MultiAdapter(0);
        phoneChanges.getClass();
        settings2.add(RxJavaPlugins.onAssembly(new ObservableMap(phoneChanges, multiAdapter)));
        TextBasePresenter textBasePresenter3 = screenState.profileFlow;
        ActionRunnable actionRunnable3 = new ActionRunnable(this, 2);
        settings2.bindText(textBasePresenter3, AccountEvent.EMAIL_CHANGED, actionRunnable3);
        UserInfoPresenter userInfoPresenter3 = textBasePresenter3.textChanges;
        FieldTransform fieldTransform2 = new FieldTransform(1);
        userInfoPresenter3.getClass();
        Observable emailChanges = RxJavaPlugins.onAssembly(new ObservableFilter(userInfoPresenter3, fieldTransform2));
        FieldCheck fieldCheck2 = new FieldCheck(1);
        emailChanges.getClass();
        settings2.add(RxJavaPlugins.onAssembly(new ObservableMap(emailChanges, fieldCheck2)));
        settings2.bindClick(screenState.historyFlow, AccountEvent.SELECT_EMERGENCY_REGION);
        TextBasePresenter textBasePresenter4 = screenState.settingsFlow;
        ActionRunnable actionRunnable4 = new ActionRunnable(this, 3);
        settings2.bindText(textBasePresenter4, AccountEvent.EMERGENCY_NATIONAL_NUMBER_CHANGED, actionRunnable4);
        UserInfoPresenter userInfoPresenter4 = textBasePresenter4.textChanges;
        MultiAdapter multiAdapter2 = new MultiAdapter(1);
        userInfoPresenter4.getClass();
        Observable emergencyPhoneChanges = RxJavaPlugins.onAssembly(new ObservableFilter(userInfoPresenter4, multiAdapter2));
        FieldTransform fieldTransform3 = new FieldTransform(2);
        emergencyPhoneChanges.getClass();
        settings2.add(RxJavaPlugins.onAssembly(new ObservableMap(emergencyPhoneChanges, fieldTransform3)));
        settings2.bindClick(screenState.promoFlow, AccountEvent.DELETE_ACCOUNT);
        settings2.bindClick(screenState.dispatchFlow, AccountEvent.LOGOUT_REQUESTED);
        UserInfoPresenter userInfoPresenter5 = screenState.inviteFlow.sourceSubject;
        ActivityFieldExtractor activityFieldExtractor = new ActivityFieldExtractor(7);
        // Values from inviteFlow's source subject become SET_IMAGE events, mapped by an extractor
        // instead of a click or text binding.
        settings2.bindSource(userInfoPresenter5, AccountEvent.SET_IMAGE, activityFieldExtractor);
        // Results emitted by stateView, the presenter that applyEffect shows its dialogs on, join
        // the account events as they are.
        settings2.add(screenState.stateView.results);
        Observable accountEvents = settings2.build();
        // The photo-help events use their own builder and pair factory, so PhotoHelpAction events
        // are built apart from the AccountEvent stream.
        Settings2 settings22 = new Settings2(this, new PairFactory(9));
        CounterPresenter counterPresenter = screenState.pickupFlow;
        ActionRunnable actionRunnable5 = new ActionRunnable(this, 0);
        settings22.bindText(counterPresenter, PhotoHelpAction.LICENSE_CHANGED, actionRunnable5);
        settings22.bindClick(screenState.alertFlow, PhotoHelpAction.REQUEST_HELP);
        // merge emits from both streams as items arrive, and an error from either one ends the
        // merged stream.
        return Observable.merge(accountEvents, settings22.build());
    }

    @Override
    public final BaseDelegate createView() {
        ScreenState screenState = new ScreenState(this);
        // pickupFlow, loginFlow, signupFlow, profileFlow and settingsFlow come from
        // createTextField. These are exactly the five fields whose error text ActionRunnable
        // clears.
        screenState.pickupFlow = screenState.createTextField(new ViewFieldGetter(19));
        ActivityFieldExtractor activityFieldExtractor = new ActivityFieldExtractor(6);
        screenState.routeFlow = new SimplePresenter(screenState, activityFieldExtractor);
        ViewFieldGetter viewFieldGetter = new ViewFieldGetter(20);
        screenState.paymentFlow = new ItemListPresenter(screenState, viewFieldGetter);
        ViewFieldGetter viewFieldGetter2 = new ViewFieldGetter(21);
        screenState.tripFlow = new StepFlow(screenState, viewFieldGetter2);
        ViewFieldGetter viewFieldGetter3 = new ViewFieldGetter(22);
        screenState.receiptFlow = new SimplePresenter(screenState, viewFieldGetter3);
        ViewFieldGetter viewFieldGetter4 = new ViewFieldGetter(23);
        screenState.ratingFlow = new StepFlow(screenState, viewFieldGetter4);
        ViewFieldGetter viewFieldGetter5 = new ViewFieldGetter(24);
        screenState.mapFlow = new FooterListPresenter(screenState, viewFieldGetter5);
        screenState.loginFlow = screenState.createTextField(new ViewFieldGetter(25));
        screenState.signupFlow = screenState.createTextField(new ViewFieldGetter(26));
        screenState.profileFlow = screenState.createTextField(new ViewFieldGetter(27));
        ViewFieldGetter viewFieldGetter6 = new ViewFieldGetter(28);
        screenState.historyFlow = new StepFlow(screenState, viewFieldGetter6);
        ViewFieldGetter viewFieldGetter7 = new ViewFieldGetter(29);
        screenState.emergencyCodeFlow = new FooterListPresenter(screenState, viewFieldGetter7);
        screenState.settingsFlow = screenState.createTextField(new ActivityFieldExtractor(0));
        ActivityFieldExtractor activityFieldExtractor2 = new ActivityFieldExtractor(1);
        screenState.walletFlow = new BasePresenter(screenState, activityFieldExtractor2);
        ActivityFieldExtractor activityFieldExtractor3 = new ActivityFieldExtractor(2);
        screenState.promoFlow = new StepFlow(screenState, activityFieldExtractor3);
        ActivityFieldExtractor activityFieldExtractor4 = new ActivityFieldExtractor(3);
        screenState.alertFlow = new StepFlow(screenState, activityFieldExtractor4);
        ActivityFieldExtractor activityFieldExtractor5 = new ActivityFieldExtractor(4);
        screenState.dispatchFlow = new StepFlow(screenState, activityFieldExtractor5);
        ActivityFieldExtractor activityFieldExtractor6 = new ActivityFieldExtractor(5);
        screenState.inviteFlow = new ImageSourceHolder(screenState, activityFieldExtractor6);
        // Both fields start hidden. applyEffect ordinal 2 shows routeFlow, and a CUSTOM event with
        // LicenseEvent ordinal 0 shows pickupFlow.
        screenState.routeFlow.setVisible(false);
        screenState.pickupFlow.setVisible(false);
        return screenState;
    }

    @Override
    public final void handleEvent(TaggedValue taggedValue) {
        // Any TaggedValue that is not an Effect throws ClassCastException here.
        Effect effect = (Effect) taggedValue;
        Enum type = effect.type;
        Object obj = effect.value;
        if (type != EffectType.CUSTOM) {
            // Contact fields may only be enabled while a contact change is allowed
            int effectOrdinal = ((EffectType) type).ordinal();
            // Ordinals 8 and 9 are resent as SET_EMAIL_ENABLED and SET_PHONE_ENABLED with the
            // requested value ANDed with contactChangeAllowed. The result goes straight to
            // applyEffect, not back through handleEvent, so it is gated only once.
            if (effectOrdinal != 9) {
                if (effectOrdinal != 8) {
                    applyEffect(effect);
                    return;
                }
                // Example: a requested true while contactChangeAllowed is false gives false, so
                // the email field stays disabled. Unboxing a null value throws
                // NullPointerException.
                boolean emailEnabled = ((Boolean) obj).booleanValue() && this.contactChangeAllowed;
                EffectType emailType = EffectType.SET_EMAIL_ENABLED;
                applyEffect(new Effect(emailType, Boolean.valueOf(emailEnabled)));
                return;
            }
            boolean phoneEnabled = ((Boolean) obj).booleanValue() && this.contactChangeAllowed;
            EffectType phoneType = EffectType.SET_PHONE_ENABLED;
            applyEffect(new Effect(phoneType, Boolean.valueOf(phoneEnabled)));
            return;
        }
        // CUSTOM effects carry a ButtonEvent whose type is a LicenseEvent, and the switch below
        // picks its case by that enum's ordinal. Ordinals above 6 are ignored.
        TaggedValue buttonEvent = (ButtonEvent) obj;
        LicenseEvent licenseEvent = (LicenseEvent) buttonEvent.type;
        Object obj2 = buttonEvent.value;
        int ordinal = licenseEvent.ordinal();
        RequestFactory resources = this.resources;
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
        BaseDelegate baseDelegate = this.delegate;
        switch (ordinal) {
            case 0:
                BasePresenter basePresenter = ((ScreenState) baseDelegate).pickupFlow;
                // As elsewhere in this class, getClass() makes a null Boolean throw
                // NullPointerException instead of being stored in visible.
                Boolean bool = (Boolean) obj2;
                bool.getClass();
                basePresenter.visible.set(bool);
                return;
            case 1:
                // This only records the flag. Contact fields already enabled or disabled stay as
                // they are until the next enable effect arrives.
                this.contactChangeAllowed = ((Boolean) obj2).booleanValue();
                return;
            case 2:
                ((ScreenState) baseDelegate).pickupFlow.setItems((String) obj2);
                return;
            case 3:
                ((ScreenState) baseDelegate).pickupFlow.setPrimaryText(getSession().licenseError());
                return;
            case 4:
                DialogPresenter dialogPresenter = ((ScreenState) baseDelegate).stateView;
                ArrayList arrayList = new ArrayList();
                // The one selectable action wraps this same buttonEvent in its ObjectFactory, and
                // its label is the choose-photo string.
                arrayList.add(new DialogAction(new ObjectFactory(buttonEvent, 3), new ButtonConfig(resources.strings().choosePhoto(), buttonStyle)));
                if (arrayList.size() == 0) {
                    throw new RuntimeException("SelectionDialog should have at least one action to select");
                }
                // The icon comes from the base icon holder and the three texts from getSession().
                // The selectable actions go in the list, and a separate PredicateFunc(6) action is
                // passed last. PredicateFunc(6) is the handler on every dismiss, OK and confirm
                // button in this class.
                dialogPresenter.show(new SelectionDialog(this.icons.get("IC_PERSONAL_PHOTO"), getSession().photoTitle(), getSession().photoSubtitle(), getSession().photoDescription(), arrayList, new DialogAction(new PredicateFunc(6), new ButtonConfig("", buttonStyle))));
                return;
            case 5:
                ScrollablePresenter scrollablePresenter = ((ScreenState) baseDelegate).stateView;
                // Passes null as the first argument where case 28 passes a failure title, with the
                // help text from getSession() as the second.
                com.appsflyer.internal.f_2.u(null, getSession().photoHelp(), new DialogAction(new PredicateFunc(6), new ButtonConfig(resources.strings().ok(), buttonStyle)), scrollablePresenter);
                return;
            case 6:
                BasePresenter basePresenter2 = ((ScreenState) baseDelegate).alertFlow;
                Boolean bool2 = (Boolean) obj2;
                bool2.getClass();
                basePresenter2.visible.set(bool2);
                return;
            default:
                return;
        }
    }

    /**
     * Localized texts from the same request factory: the license error and the photo dialog texts
     * read in handleEvent.
     */
    public final LocalizedText getSession() {
        return resources.localizedText();
    }

    /**
     * Switches on the EffectType ordinal. Each case casts the value to the type it expects
     * (Boolean, SignInPresenter, ErrorInfo, PhoneCode, String, PhotoSource or Failure), so a
     * mismatched value throws ClassCastException. Ordinals above 30 do nothing. handleEvent passes
     * every non-CUSTOM effect here, except that ordinals 8 and 9 arrive already rewritten.
     */
    public final void applyEffect(Effect effect) {
        Enum type = effect.type;
        Object obj = effect.value;
        switch (((EffectType) type).ordinal()) {
            case 0:
                BasePresenter basePresenter = ((ScreenState) this.delegate).toolbar;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                basePresenter.visible.set(bool);
                return;
            case 1:
                BufferedPresenter bufferedPresenter = ((ScreenState) this.delegate).toolbar;
                Boolean bool2 = (Boolean) obj;
                // Example: true shows the CROSS icon with the close label; false shows ARROW_LEFT
                // with the back label.
                bufferedPresenter.submit(this.icons.get(bool2.booleanValue() ? "CROSS" : "ARROW_LEFT"));
                ((ScreenState) this.delegate).toolbar.setNavigationLabel(bool2.booleanValue() ? this.resources.strings().close() : this.resources.strings().back());
                return;
            case 2:
                BasePresenter basePresenter2 = ((ScreenState) this.delegate).routeFlow;
                Boolean bool3 = (Boolean) obj;
                bool3.getClass();
                basePresenter2.visible.set(bool3);
                ((ScreenState) this.delegate).routeFlow.setContent(this.resources.strings().saveHint());
                return;
            case 3:
                SignInPresenter signInPresenter = (SignInPresenter) obj;
                TextBasePresenter textBasePresenter2 = ((ScreenState) this.delegate).signupFlow;
                // Fills name and email from the sign-in data and clears both fields' error texts.
                // paymentFlow gets the avatar even when it is null.
                textBasePresenter2.setItems(signInPresenter.name);
                ((ScreenState) this.delegate).signupFlow.setPrimaryText(null);
                ((ScreenState) this.delegate).profileFlow.setItems(signInPresenter.email);
                ((ScreenState) this.delegate).profileFlow.setPrimaryText(null);
                AvatarImage avatarImage = signInPresenter.avatar;
                ((ScreenState) this.delegate).paymentFlow.setContent(avatarImage);
                // The photo button reads add-photo when there is no avatar and change-photo
                // otherwise.
                if (avatarImage == null) {
                    ((ScreenState) this.delegate).tripFlow.setContent(this.resources.strings().addPhoto());
                    return;
                } else {
                    ((ScreenState) this.delegate).tripFlow.setContent(this.resources.strings().changePhoto());
                    return;
                }
            case 4:
                Boolean bool4 = (Boolean) obj;
                boolean booleanValue = bool4.booleanValue();
                ((ScreenState) this.delegate).receiptFlow.visible.set(bool4);
                ((ScreenState) this.delegate).receiptFlow.setContent(booleanValue ? this.resources.strings().notice() : null);
                return;
            case 5:
                ErrorInfo errorInfo = (ErrorInfo) obj;
                RegistrationError registrationError = errorInfo.error;
                ErrorDetails errorDetails = errorInfo.details;
                // Errors are routed by field. 1, 3 and 12 go to the phone field loginFlow; 4, 5
                // and 13 to the email field profileFlow; 18 to the name field signupFlow. Every
                // other ordinal from 2 to 19 opens a modal message. Only ordinal 0 and ordinals
                // above 19 are ignored.
                switch (registrationError.ordinal()) {
                    case 1:
                    case 3:
                    case 12:
                        ((ScreenState) this.delegate).loginFlow.setPrimaryText(ErrorReporter.message(this.resources.strings(), registrationError, errorDetails));
                        return;
                    case 2:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 19:
                        DialogAction errorAction = new DialogAction(new PredicateFunc(6), new ButtonConfig(this.resources.strings().confirm(), ButtonStyle.PRIMARY));
                        ((ScreenState) this.delegate).stateView.show(new MessageDialog(null, ErrorReporter.message(this.resources.strings(), registrationError, errorDetails), errorAction));
                        return;
                    case 4:
                    case 5:
                    case 13:
                        ((ScreenState) this.delegate).profileFlow.setPrimaryText(ErrorReporter.message(this.resources.strings(), registrationError, errorDetails));
                        return;
                    case 18:
                        ((ScreenState) this.delegate).signupFlow.setPrimaryText(ErrorReporter.message(this.resources.strings(), registrationError, errorDetails));
                        return;
                    default:
                        return;
                }
            case 6:
                AppStrings discardStrings = this.resources.strings();
                DialogBuilder dialogBuilder = new DialogBuilder(3);
                // Cancel is added before the discard action, whose ActionSupplier(15) carries the
                // discard choice.
                dialogBuilder.addDismiss(new PredicateFunc(6), discardStrings.cancel());
                dialogBuilder.title = discardStrings.discardTitle();
                dialogBuilder.message = discardStrings.discardMessage();
                dialogBuilder.addAction(new ActionSupplier(15), discardStrings.discard());
                ((ScreenState) this.delegate).stateView.show(dialogBuilder.build());
                return;
            case 7:
                AppStrings contactStrings = this.resources.strings();
                DialogAction contactAction = new DialogAction(new PredicateFunc(6), new ButtonConfig(this.resources.strings().confirm(), ButtonStyle.PRIMARY));
                ((ScreenState) this.delegate).stateView.show(new MessageDialog(contactStrings.contactTitle(), contactStrings.contactMessage(), contactAction));
                return;
            case 8:
                ((ScreenState) this.delegate).profileFlow.enabled.set((Boolean) obj);
                return;
            case 9:
                Boolean bool5 = (Boolean) obj;
                bool5.getClass();
                ((ScreenState) this.delegate).loginFlow.enabled.set(bool5);
                ((ScreenState) this.delegate).ratingFlow.enabled.set(bool5);
                return;
            case 10:
                BasePresenter basePresenter3 = ((ScreenState) this.delegate).profileFlow;
                Boolean bool6 = (Boolean) obj;
                bool6.getClass();
                basePresenter3.visible.set(bool6);
                return;
            case 11:
                ((ScreenState) this.delegate).profileFlow.focusRequest.set(Boolean.TRUE);
                return;
            case 12:
                PhoneCode phoneCode = (PhoneCode) obj;
                ((ScreenState) this.delegate).ratingFlow.setContent(phoneCode != null ? phoneCode.countryName() : null);
                ((ScreenState) this.delegate).mapFlow.setContent(phoneCode != null ? phoneCode.dialCode : null);
                return;
            case 13:
                ((ScreenState) this.delegate).loginFlow.setItems((String) obj);
                ((ScreenState) this.delegate).loginFlow.setPrimaryText(null);
                return;
            case 14:
                ((ScreenState) this.delegate).loginFlow.setTextAndNotify((String) obj);
                return;
            case 15:
                Boolean bool7 = (Boolean) obj;
                bool7.getClass();
                ((ScreenState) this.delegate).ratingFlow.visible.set(bool7);
                ((ScreenState) this.delegate).loginFlow.visible.set(bool7);
                return;
            case 16:
                PhoneCode phoneCode2 = (PhoneCode) obj;
                ((ScreenState) this.delegate).historyFlow.setContent(phoneCode2 != null ? phoneCode2.countryName() : null);
                ((ScreenState) this.delegate).emergencyCodeFlow.setContent(phoneCode2 != null ? phoneCode2.dialCode : null);
                return;
            case 17:
                ((ScreenState) this.delegate).settingsFlow.setItems((String) obj);
                ((ScreenState) this.delegate).settingsFlow.setPrimaryText(null);
                return;
            case 18:
                ((ScreenState) this.delegate).settingsFlow.setTextAndNotify((String) obj);
                return;
            case 19:
                Boolean bool8 = (Boolean) obj;
                bool8.getClass();
                ((ScreenState) this.delegate).historyFlow.visible.set(bool8);
                ((ScreenState) this.delegate).settingsFlow.visible.set(bool8);
                ((ScreenState) this.delegate).walletFlow.visible.set(bool8);
                return;
            case 20:
                ((ScreenState) this.delegate).signupFlow.setPrimaryText(this.resources.strings().invalidName());
                return;
            case 21:
                ((ScreenState) this.delegate).loginFlow.setPrimaryText(this.resources.strings().invalidPhone());
                return;
            case 22:
                ((ScreenState) this.delegate).profileFlow.setPrimaryText(this.resources.strings().invalidEmail());
                return;
            case 23:
                ((ScreenState) this.delegate).settingsFlow.setPrimaryText(this.resources.strings().invalidPhone());
                return;
            case 24:
                AppStrings deleteStrings = this.resources.strings();
                DialogBuilder dialogBuilder2 = new DialogBuilder(3);
                dialogBuilder2.title = deleteStrings.deleteTitle();
                dialogBuilder2.message = deleteStrings.deleteMessage();
                // The delete action is added before keep, the reverse of the order used in the
                // discard dialog of ordinal 6.
                dialogBuilder2.addAction(new ActionSupplier(18), deleteStrings.delete());
                dialogBuilder2.addDismiss(new PredicateFunc(6), deleteStrings.keep());
                DialogRequest deleteDialog = dialogBuilder2.build();
                ((ScreenState) this.delegate).stateView.show(deleteDialog);
                return;
            case 25:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AppStrings logoutStrings = this.resources.strings();
                DialogBuilder dialogBuilder3 = new DialogBuilder(3);
                // Example: with true, the first option uses the alternate text and a fourth entry,
                // ActionSupplier(20), is added after the dismiss. With false, the dialog has two
                // options and cancel.
                dialogBuilder3.addOption(new ActionSupplier(17), booleanValue2 ? logoutStrings.alternateLogoutOption() : logoutStrings.logoutOption());
                dialogBuilder3.addOption(new ActionSupplier(19), logoutStrings.secondaryOption());
                dialogBuilder3.addDismiss(new PredicateFunc(6), logoutStrings.cancel());
                if (booleanValue2) {
                    dialogBuilder3.addOption(new ActionSupplier(20), logoutStrings.extraOption());
                }
                ((ScreenState) this.delegate).stateView.show(dialogBuilder3.build());
                return;
            case 26:
                ImageSourceHolder imageSourceHolder = ((ScreenState) this.delegate).inviteFlow;
                PhotoSource driverProfile = (PhotoSource) obj;
                StateChangeListener stateChangeListener = imageSourceHolder.imageSource;
                // If an image source is already attached, the photo goes to it at once and any
                // pending value is dropped. Otherwise it waits in pendingCallback, where a newer
                // value overwrites an earlier undelivered one.
                if (stateChangeListener != null) {
                    stateChangeListener.accept(driverProfile);
                    imageSourceHolder.pendingCallback = null;
                    return;
                } else {
                    imageSourceHolder.pendingCallback = driverProfile;
                    return;
                }
            case 27:
                PhotoSource driverProfile2 = (PhotoSource) obj;
                AppStrings photoStrings = this.resources.strings();
                // PhotoSource ordinal 0 selects the pending message; every other ordinal selects
                // the rejected one.
                String photoMessage = driverProfile2.ordinal() != 0 ? photoStrings.photoRejected() : photoStrings.photoPending();
                DialogBuilder dialogBuilder4 = new DialogBuilder(3);
                dialogBuilder4.title = photoStrings.photoStatusTitle();
                dialogBuilder4.message = photoMessage;
                // The support action's label comes from environment(), not from the app strings
                // used for the rest of this dialog.
                dialogBuilder4.addAction(new ActionSupplier(16), environment().supportText());
                dialogBuilder4.addDismiss(new PredicateFunc(6), photoStrings.cancel());
                DialogRequest photoDialog = dialogBuilder4.build();
                ((ScreenState) this.delegate).stateView.show(photoDialog);
                return;
            case 28:
                Failure failure = (Failure) obj;
                AppStrings failureStrings = this.resources.strings();
                ScrollablePresenter failurePresenter = ((ScreenState) this.delegate).stateView;
                DialogAction okAction = new DialogAction(new PredicateFunc(6), new ButtonConfig(failureStrings.ok(), ButtonStyle.PRIMARY));
                // The title and message both come from FailureTexts, which gets the app strings
                // and the environment() texts together.
                com.appsflyer.internal.f_2.u(FailureTexts.title(failure, failureStrings, environment()), FailureTexts.message(failure, failureStrings, environment()), okAction, failurePresenter);
                return;
            case 29:
                BasePresenter basePresenter4 = ((ScreenState) this.delegate).promoFlow;
                Boolean bool9 = (Boolean) obj;
                bool9.getClass();
                basePresenter4.visible.set(bool9);
                return;
            case 30:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // True shows a fresh MenuContent built from the app strings; false clears whatever
                // the menu view holds.
                if (booleanValue3) {
                    ((ScreenState) this.delegate).menuView.showContent(new MenuContent(this.resources.strings(), 2));
                } else {
                    ((ScreenState) this.delegate).menuView.clearValue();
                }
                return;
            default:
                return;
        }
    }
}
