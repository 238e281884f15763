/*
 * Drives one of several small screens from a single screen index: twelve numbered cases plus a
 * default, each tied to one view type and one payload type. createView builds the screen's view
 * presenter and the child presenters it holds. createEvents casts that same delegate back to its
 * type and registers its buttons, inputs, lists and dialog host with a Settings2 binder, whose
 * build() result is returned as the screen's event stream. handleEvent takes tagged values for the
 * same screen and writes them into those child presenters, showing dialogs, progress and toasts
 * where the value calls for them. The delegate from createView must exist before either of the
 * other two methods runs, and all three must agree on the index, or their casts throw
 * ClassCastException. showSelectionDialog is a helper that serves only the payment details screen.
 */
package app.flow;

import app.driver.factory.ActivityAccessor;

import ui.event.ButtonAction;
import ui.event.CvvDialogAction;
import ui.event.DeleteConfirmAction;
import ui.event.DismissAction;
import ui.event.EmailRegionAction;
import ui.event.EmptyAction;
import ui.event.ModeAction;
import ui.event.NameSurnameAction;
import ui.event.NotificationListAction;
import ui.event.RegionPhoneAction;
import ui.event.TopUpMethodAction;
import ui.event.TransactionListAction;
import ui.event.TripRatingAction;

import adapters.ItemMapper;

import app.api.Money;
import app.api.Partner;


import app.bubble.ComposedFunctions;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;


import app.payment2.CardMethod;

import consumers.ValueConsumer;

import contact.ContactFormState;

import app.controller.EventMapper;
import app.controller.ExtendedController;

import app.core.util.Settings2;

import dates.DateChecks;

import app.dialogs.actions.DialogAction;

import dialogs.InputDialog;
import dialogs.InputDialogBuilder;
import dialogs.ItemBuilder;
import app.dialogs.SelectionDialog;

import dispatch.ObjectPairConsumer;
import app.dispatch4.ObjectPairFactory;

import errorfns.ErrorActionFactory;

import app.presentation.events.AccountInfoEvent;
import app.presentation.events.AccountInfoPayloadEvent;
import app.presentation.events.AccountEditFieldEvent;
import app.presentation.events.AccountEditFieldPayloadEvent;
import app.presentation.events.BackNotificationEvent;
import app.presentation.events.BackNotificationPayloadEvent;
import app.presentation.events.CardScreenState;
import app.presentation.events.VerificationCodePayloadEvent;
import app.presentation.events.VerificationCodeEvent;
import app.presentation.events.ContactError;
import app.presentation.events.FilterState;
import app.presentation.events.InstructionEvent;
import app.presentation.events.InstructionPayloadEvent;
import app.presentation.events.ItemsEvent;
import app.presentation.events.PaymentEvent;
import app.presentation.events.PaymentPayloadEvent;
import app.presentation.events.PaymentScreenState;
import app.presentation.events.PhoneErrorType;
import app.presentation.events.PhoneNumberError;
import app.presentation.events.PhoneNumberPayloadEvent;
import app.presentation.events.AccountEditPayloadEvent;
import app.presentation.events.AccountEditEvent;
import app.presentation.events.NameValidationError;
import app.presentation.events.ProgressNotificationEvent;
import app.presentation.events.ProgressNotificationPayloadEvent;
import app.presentation.events.RatingEvent;
import app.presentation.events.RatingPayloadEvent;
import app.presentation.events.StatusEvent;
import app.presentation.events.StatusPayloadEvent;
import app.presentation.events.TopUpMethodEvent;
import app.presentation.events.TopUpMethodPayloadEvent;
import app.presentation.events.TransactionEvent;
import app.presentation.events.TransactionPayloadEvent;
import app.presentation.events.UserRolePayloadEvent;

import app.ui2.ActivityFieldExtractor;

import factory.ActionFactory;

import app.feed.items.HeaderItem;
import app.feed.items.ItemListState;

import formatting.DateFormatters;
import app.money.MoneyFormatter;

import handlers.ValueHandler;

import app.text.source.ImageSource;
import app.images.UriImage;

import app.resources.ResourceHolder;

import app.init.AppCallback;
import app.init.IdKey;
import app.init.PhoneCode;

import app.errors.ErrorReporter;

import loading.LoadingMessage;

import app.localization.LocalizedText;

import messages.StatusMessage;

import app.model.OrderInfo;
import app.model.TaggedValue;

import app.ui.navigation.DispatchRunnable;
import app.ui.navigation.DualButtonState;

import notices.NoticeInfo;

import app.payment3.ActivityFieldGetter;
import app.payment3.PaymentPresenter;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;

import app.ui.overlay.DialogPresenter;
import overlay.ProgressPresenter;
import overlay.ValuePresenter;

import paydetails.PaymentDetailItem;
import paydetails.PaymentDetailsState;

import payform.ErrorActions;
import payform.TitleFormatter;

import app.messages.PaymentMethodType;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.di.ComponentSet;
import rating.MappingFunction;

import app.receiver.ReceiverModule;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.request.RequestFactory;

import retry.RetryTask;

import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;
import io.reactivex.rxjava3.core.Scheduler;

import app.scan.ScanSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

import screenactions.ScreenAction;

import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.CodeEditPresenter;
import screens.DialogHost;
import app.screens.FooterListPresenter;
import app.screens.ItemListPresenter;
import app.screens.ItemsPresenter;
import app.screens.ListPresenter;
import app.screens.SectionedListPresenter;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import screens.SwitchPresenter;

import app.server.SelectorFunction;

import session2.SessionState;

import settings.SettingsProvider;

import app.driver2.ScreenStateExtractor;

import status.PaymentStatuses;

import io.reactivex.rxjava3.internal.functions.Functions;

import suppliers.ValueSupplier;

import text.TextJoiner;

import textformat.TextFormatter;

import texts.ScreenTexts;

import app.mapping2.EventFactory;
import app.mapping2.ExtendedPresenter;
import app.mapping2.ProviderMapper;

import transactions.TransactionMapper;

import app.serial.Filter;
import transforms.Mapper;

import tripformat.TripTexts;

import trips.TripSummary;

import app.util.CollectionUtils;
import util.DateUtils;
import app.util.MoneyMath;
import app.settings2.Section;

import values.ValueFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One presenter class serves every screen in this flow. The index given to the constructor decides
 * which view type createView builds, which sources createEvents binds, and how handleEvent reads
 * an incoming value, so a new screen needs a matching case in all three switches.
 */
public final class ScreenBinding
        extends app.controller.BasePresenter implements app.themed.ThemedScreenView {

    /**
     * Screen index that handleEvent switches on. The same value is also passed to the superclass
     * constructor.
     */
    public final int caseId;
    /** The page's view presenter (delegate) under the name its field clearers read it by. */
    public final BaseDelegate screen = this.delegate;
    /** The page's texts in the driver's language, read when asked (strings().get()). */
    public final java.util.function.Supplier<app.localization.LocalizedText> strings = this::strings;

    /** The page's texts (strings()) under the name the notification center reads them by. */
    public final app.localization.LocalizedText text() {
        // Returns whatever strings() gives at the moment of the call; nothing is cached in this
        // method.
        return strings();
    }

    /**
     * The index is stored only after super(order, caseId) returns, so any code that reads this
     * field while the superclass constructor is still running sees the int default 0 and not the
     * real index.
     */
    public ScreenBinding(OrderInfo order, int caseId) {
        super(order, caseId);
        this.caseId = caseId;
    }

    /**
     * Each branch makes a Settings2 binder with its own factory, casts the delegate, and registers
     * that screen's sources, mostly paired with an action constant of the screen's own action
     * enum. It then returns binder.build(). The child presenters read here are the ones createView
     * assigned, so createView has to run first or these reads hit null fields.
     */
    @Override
    public final Observable createEvents() {
        // The caseId picks the screen. It must match the one used by createView and handleEvent,
        // because each branch casts this.delegate to that screen's type.
        switch (kind) {
            case 0: {
                // Screen 0 binds just two sources: the back button as EXIT, and clicks on the mode
                // list as SELECT_MODE, with a ValueFactory handed to bindWith alongside them.
                Settings2 binder = new Settings2(this, new ActionFactory(3));

                ScreenState screen = (ScreenState) this.delegate;

                binder.bind(screen.backButton, ModeAction.EXIT);
                binder.bindWith(screen.modes.itemClicks, ModeAction.SELECT_MODE, new ValueFactory(14));
                return binder.build();

            }

            case 1: {
                // Screen 1 is a code entry screen. It has more wiring than the other screens
                // because the code input's events are used twice: once on their own, and once as
                // the latest value attached to submit clicks.
                Settings2 binder = new Settings2(this, new ActionFactory(24));

                SessionState screen = (SessionState) this.delegate;

                binder.bind(screen.backButton, DeleteConfirmAction.EXIT);

                CodeEditPresenter codeInput = screen.codeInput;
                TaggedRunnable onCode = new TaggedRunnable(this, 29);
                PublishSubject codeEvents = codeInput.events;
                AppCallback codeCallback = new AppCallback(onCode, 19);
                // doOnEach runs codeCallback for each onNext only. The error consumer and the
                // complete and after-terminate actions are the library's no-op placeholders, so
                // errors and completion pass through untouched.
                Observable codes = RxJavaPlugins.onAssembly(new ObservableDoOnEach(codeEvents, codeCallback,
                        Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Schedulers.io() is RxJava's shared pool for blocking work. subscribeOn moves
                // only the subscription to that pool, and the observeOn(mainScheduler) below hands
                // every emission back to mainScheduler, so the binder and the views receive codes
                // on that thread.
                Scheduler scheduler = Schedulers.io();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // onAssembly applies any RxJava assembly hook that is installed; with no hook it
                // returns the observable it was given.
                Observable scheduledCodes = RxJavaPlugins.onAssembly(
                        new ObservableSubscribeOn(codes, scheduler)).observeOn(mainScheduler);
                // EventMapper is applied by ObservableMap to every code after the scheduler hop,
                // and the mapped stream is added to the binder without an action constant.
                EventMapper mapper = new EventMapper(binder, 1);
                binder.add(RxJavaPlugins.onAssembly(new ObservableMap(scheduledCodes, mapper)));

                // submit clicks carry the latest entered code
                PublishSubject submitClicks = screen.submitButton.events;
                // This is the same PublishSubject as codeEvents. A subject multicasts, so each
                // code typed reaches both the mapped chain above and the withLatestFrom slot
                // below.
                PublishSubject latestCodes = screen.codeInput.events;
                ComposedFunctions combiner = new ComposedFunctions(24);
                Objects.requireNonNull(latestCodes, "other is null");
                // withLatestFrom emits only when submitClicks fires, and it combines the click
                // with the last code seen. Typing alone emits nothing, and a click made before the
                // input has emitted anything is dropped. Example: the input emits "1", "12", "123"
                // and then one click arrives; exactly one combined item is built, from that click
                // and "123".
                binder.add(RxJavaPlugins.onAssembly(new ObservableWithLatestFrom(submitClicks, combiner, latestCodes)));
                // Dialog events are added as they come, without an action constant, unlike the
                // bind calls above.
                binder.add(screen.dialogs.events);

                return binder.build();

            }

            case 2: {
                // Screen 2 is an email and phone form. Each of those two fields registers two
                // sources: its text through bindInput with a ValueHandler over this presenter
                // (index 0 for email, 1 for phone), and its focus changes through bindWith with a
                // ValueConsumer.
                Settings2 binder = new Settings2(this, new ObjectPairFactory(9));

                ContactFormState form = (ContactFormState) this.delegate;

                binder.bind(form.backButton, EmailRegionAction.EXIT);
                binder.bindInput(form.email, EmailRegionAction.EMAIL_CHANGED, new ValueHandler(this, 0));
                binder.bindWith(form.email.focusChanges, EmailRegionAction.EMAIL_FOCUSED,
                        new ValueConsumer(27));
                // The region button sends SELECT_REGION. The chosen region comes back later
                // through handleEvent, which sets the dial code and flag shown by this button.
                binder.bind(form.regionButton, EmailRegionAction.SELECT_REGION);

                binder.bindInput(form.phoneNumber, EmailRegionAction.NATIONAL_NUMBER_CHANGED,
                        new ValueHandler(this, 1));
                binder.bindWith(form.phoneNumber.focusChanges, EmailRegionAction.NATIONAL_NUMBER_FOCUSED,
                        new ValueConsumer(27));
                binder.bind(form.continueButton, EmailRegionAction.CONTINUE);
                binder.add(form.dialogs.events);

                return binder.build();

            }

            case 3: {
                // Screen 3 is the same form with name and surname added. Each of its four text
                // fields gets its own DispatchRunnable index, 0 to 3, in the order name, surname,
                // email, phone, so swapping two indexes would route one field's text to another's
                // handler.
                Settings2 binder = new Settings2(this, new ObjectPairFactory(12));

                ContactFormState form = (ContactFormState) this.delegate;

                binder.bind(form.backButton, NameSurnameAction.EXIT);
                binder.bindInput(form.name, NameSurnameAction.NAME_CHANGED, new DispatchRunnable(this, 0));
                binder.bindWith(form.name.focusChanges, NameSurnameAction.NAME_FOCUSED,
                        new ValueConsumer(27));
                binder.bindInput(form.surname, NameSurnameAction.SURNAME_CHANGED, new DispatchRunnable(this, 1));
                binder.bindWith(form.surname.focusChanges, NameSurnameAction.SURNAME_FOCUSED,
                        new ValueConsumer(27));
                binder.bindInput(form.email, NameSurnameAction.EMAIL_CHANGED, new DispatchRunnable(this, 2));
                binder.bindWith(form.email.focusChanges, NameSurnameAction.EMAIL_FOCUSED,
                        new ValueConsumer(27));
                binder.bind(form.regionButton, NameSurnameAction.SELECT_REGION);

                binder.bindInput(form.phoneNumber, NameSurnameAction.NATIONAL_NUMBER_CHANGED,
                        new DispatchRunnable(this, 3));
                binder.bindWith(form.phoneNumber.focusChanges, NameSurnameAction.NATIONAL_NUMBER_FOCUSED,
                        new ValueConsumer(27));
                binder.bind(form.continueButton, NameSurnameAction.CONTINUE);
                // Dialog events go in last, untagged, exactly as on screens 2 and 9.
                binder.add(form.dialogs.events);

                return binder.build();

            }

            case 4: {
                // Screen 4 reacts only to the back button; its title and instruction are filled
                // from handleEvent and need no input sources.
                Settings2 binder = new Settings2(this, new ObjectPairFactory(13));

                binder.bind(((DualButtonState) this.delegate).backButton, DismissAction.EXIT);

                return binder.build();

            }

            case 5: {
                // Screen 5 binds the back button as EXIT and its single action button as ACTION;
                // the image and texts set by handleEvent are display only.
                Settings2 binder = new Settings2(this, new ObjectPairFactory(17));

                ReceiverModule screen = (ReceiverModule) this.delegate;

                binder.bind(screen.backButton, ButtonAction.EXIT);
                binder.bind(screen.actionButton, ButtonAction.ACTION);

                return binder.build();

            }

            case 6: {
                // Screen 6 is the notification list: back, item selection, item deletion and
                // paging.
                Settings2 binder = new Settings2(this, new ObjectPairFactory(19));

                PaymentPresenter screen = (PaymentPresenter) this.delegate;

                binder.bind(screen.backButton, NotificationListAction.EXIT);

                PublishSubject itemClicks = screen.notifications.itemClicks;
                ActivityFieldGetter selectMapper = new ActivityFieldGetter(3);

                // Plain item clicks become SELECT_NOTIFICATION, with ActivityFieldGetter(3) given
                // to bindWith beside them.
                binder.bindWith(itemClicks, NotificationListAction.SELECT_NOTIFICATION, selectMapper);

                SwitchPresenter notifications = screen.notifications;
                PublishSubject itemEvents = notifications.itemEvents;
                SettingsProvider removalFilter = new SettingsProvider(notifications);
                // Item events pass through a filter and then a map, both built from the same
                // notifications presenter, so only events the filter accepts reach
                // DELETE_NOTIFICATION. Each stage gets its own SettingsProvider instance.
                Observable removals = RxJavaPlugins.onAssembly(new ObservableFilter(itemEvents, removalFilter));
                SettingsProvider removalMapper = new SettingsProvider(notifications);

                binder.bindWith(
                        RxJavaPlugins.onAssembly(new ObservableMap(removals, removalMapper)),
                        NotificationListAction.DELETE_NOTIFICATION,
                        new ActivityFieldGetter(4));
                // endReached on the list is sent as LOAD_MORE, which drives paging for more
                // notifications.
                binder.bindWith(screen.notifications.endReached, NotificationListAction.LOAD_MORE,
                        new ValueConsumer(0));

                return binder.build();

            }

            case 7: {
                // Screen 7 is trip rating: back, trip details, five stars, a free text comment and
                // done.
                Settings2 binder = new Settings2(this, new ObjectPairFactory(26));

                ComponentSet screen = (ComponentSet) this.delegate;

                binder.bind(screen.backButton, TripRatingAction.EXIT);
                binder.bind(screen.tripDetailsButton, TripRatingAction.SHOW_TRIP_DETAILS);
                // Each star is bound with its 1-based position, which comes back as the rating
                // value matched in handleEvent.
                binder.bindRating(screen.star1, 1);
                binder.bindRating(screen.star2, 2);
                binder.bindRating(screen.star3, 3);
                binder.bindRating(screen.star4, 4);
                binder.bindRating(screen.star5, 5);
                // Comment text changes go out as COMMENT_CHANGED through bindText, not bindInput
                // as on the contact forms.
                binder.bindText(screen.comment, TripRatingAction.COMMENT_CHANGED);
                binder.bind(screen.doneButton, TripRatingAction.DONE);

                return binder.build();

            }

            case 8: {
                // Screen 8 lists top-up methods.
                Settings2 binder = new Settings2(this, new EventFactory(0));

                ExtendedPresenter screen = (ExtendedPresenter) this.delegate;
                TopUpMethodAction exitAction = TopUpMethodAction.EXIT;

                binder.bind(screen.backButton, exitAction);
                // Back and close send the same EXIT constant, so whatever handles EXIT cannot tell
                // which of the two buttons was pressed.
                binder.bind(screen.closeButton, exitAction);

                PublishSubject methodClicks = screen.methods.itemClicks;
                ProviderMapper methodMapper = new ProviderMapper(2);

                // Method list clicks become SELECT_TOP_UP_METHOD, with ProviderMapper(2) given to
                // bindWith beside them.
                binder.bindWith(methodClicks, TopUpMethodAction.SELECT_TOP_UP_METHOD, methodMapper);

                return binder.build();

            }

            case 9: {
                // Screen 9 is the phone-only form: region selection, national number text and
                // focus, continue, and dialog events.
                Settings2 binder = new Settings2(this, new EventFactory(3));

                ContactFormState form = (ContactFormState) this.delegate;

                binder.bind(form.backButton, RegionPhoneAction.EXIT);
                binder.bind(form.regionButton, RegionPhoneAction.SELECT_REGION);

                // The number's text handler here is a RetryTask over this presenter, where screens
                // 2 and 3 use ValueHandler and DispatchRunnable.
                binder.bindInput(form.phoneNumber, RegionPhoneAction.NATIONAL_NUMBER_CHANGED,
                        new RetryTask(
                                this, 25));
                binder.bindWith(form.phoneNumber.focusChanges, RegionPhoneAction.NATIONAL_NUMBER_FOCUSED,
                        new ValueConsumer(27));
                binder.bind(form.continueButton, RegionPhoneAction.CONTINUE);
                binder.add(form.dialogs.events);

                return binder.build();

            }

            case 10: {
                // Screen 10 is the payment details screen. Its dialog host is the one that
                // handleEvent and showSelectionDialog show their CVV, failure and selection
                // dialogs on, and that host's events are added untagged.
                Settings2 binder = new Settings2(this, new EventFactory(22));

                PaymentDetailsState screen = (PaymentDetailsState) this.delegate;

                binder.bind(screen.backButton, CvvDialogAction.EXIT);
                // The pay button is sent as CONFIRM; handleEvent keeps its enabled state and
                // amount text up to date.
                binder.bind(screen.payButton, CvvDialogAction.CONFIRM);
                binder.add(screen.dialogs.events);

                return binder.build();

            }

            case 11: {
                // Screen 11 is a status screen with nothing to bind but the close button, sent as
                // EXIT.
                Settings2 binder = new Settings2(this, new EventFactory(25));

                binder.bind(((ScanSession) this.delegate).closeButton, EmptyAction.EXIT);

                return binder.build();

            }

            default: {
                // Default branch: the transaction list. Any index not matched above lands here, so
                // a wrong index shows up as a cast failure on ItemListState.
                Settings2 binder = new Settings2(this, new EventFactory(28));

                ItemListState screen = (ItemListState) this.delegate;

                binder.bind(screen.backButton, TransactionListAction.EXIT);
                // Filter list clicks are first mapped by Mapper(15) and then bound as SET_FILTER
                // with ScreenAction(20).
                binder.bindWith(
                        RxJavaPlugins.onAssembly(
                                new ObservableMap(screen.filters.itemClicks, new Mapper(15))),
                        TransactionListAction.SET_FILTER,
                        new ScreenAction(20));

                // Item events on the transactions list become SHOW_TRANSACTION_DETAILS, with
                // ScreenAction(21) given to bindWith beside them.
                binder.bindWith(screen.transactions.itemEvents, TransactionListAction.SHOW_TRANSACTION_DETAILS,
                        new ScreenAction(21));
                // Reaching the end of the transactions list is mapped by Filter(15) and added
                // without an action constant, so any paging signal has to come out of that
                // mapping.
                binder.add(
                        RxJavaPlugins.onAssembly(
                                new ObservableMap(
                                        screen.transactions.endReached,
                                        new Filter(15))));

                return binder.build();

            }
        }
    }

    @Override
    public final BaseDelegate createView() {
        switch (this.kind) {
            case 0: {
                ScreenState screen = new ScreenState(this);

                screen.title = new SimplePresenter(screen, new ValueFactory(12));
                screen.modes = new SwitchPresenter(screen, new ValueFactory(13));

                return screen;

            }

            case 1: {
                // Screen 1 children: the hint text, the code input whose events subject
                // createEvents reads twice, the resend text, and the submit button.
                SessionState screen = new SessionState(this);

                screen.codeHint = new SimplePresenter(screen, new ValueSupplier(23));

                screen.codeInput = new CodeEditPresenter(screen, new ValueSupplier(24));
                screen.resendText = new SimplePresenter(screen, new ValueSupplier(25));
                screen.submitButton = new StepFlow(screen, new ValueSupplier(26));

                return screen;

            }

            case 2:
                // Screens 2, 3 and 9 return a bare ContactFormState. No child presenters are
                // assigned here, so the title, text fields, region button, progress and dialog
                // fields the other methods use depend on that class's own setup.
                return new ContactFormState(this);

            case 3:
                return new ContactFormState(this);

            case 4: {
                DualButtonState screen = new DualButtonState(this);

                // Screen 4 has a title and an instruction, both filled through
                // ActivityFieldExtractor; only the instruction is written by handleEvent.
                screen.title = new SimplePresenter(screen, new ActivityFieldExtractor(13));
                screen.instruction = new SimplePresenter(screen, new ActivityFieldExtractor(14));

                return screen;

            }

            case 5: {
                ReceiverModule screen = new ReceiverModule(this);

                // Screen 5: the image is a FooterListPresenter because handleEvent sets its value,
                // its visibility and its placeholder; title, description and action button are
                // filled from the same notice.
                screen.image = new FooterListPresenter(screen, new ActivityAccessor(15));
                screen.title = new SimplePresenter(screen, new ActivityAccessor(16));
                screen.description = new SimplePresenter(screen, new ActivityAccessor(17));
                screen.actionButton = new StepFlow(screen, new ActivityAccessor(18));

                return screen;

            }

            case 6: {
                PaymentPresenter screen = new PaymentPresenter(this);

                screen.title = new SimplePresenter(screen, new ScreenStateExtractor(28));
                // The notification list gets a row binder before it is returned, so it is ready
                // before handleEvent hands it its first items.
                screen.notifications = new SwitchPresenter(screen, new ScreenStateExtractor(29));
                screen.notifications.setBinder(new app.payment3.PaymentItemRows());
                // The empty image and text start unset in this method; handleEvent shows them only
                // when the list it receives is empty.
                screen.emptyImage = new FooterListPresenter(screen, new ActivityFieldGetter(0));
                screen.emptyText = new SimplePresenter(screen, new ActivityFieldGetter(1));

                return screen;

            }

            case 7: {
                ComponentSet screen = new ComponentSet(this);

                // The star and back presenters are created here because handleEvent writes to
                // them directly. A field left unset here would be null when an event arrives.
                screen.backButton = new ItemListPresenter(screen, new app.driver.ViewSlot("rate_back_button"));

                // Screen 7 children are built in the order their accessors are numbered. The star
                // presenters are tied to fixed view slot ids rather than accessor objects.
                screen.tripDetailsButton = new StepFlow(screen, new MappingFunction(5));

                // The rating hint is a plain BasePresenter because handleEvent only toggles its
                // visibility.
                screen.ratingHint = new BasePresenter(screen, new MappingFunction(6));
                screen.paymentImage = new FooterListPresenter(screen, new MappingFunction(7));

                screen.paymentText = new SimplePresenter(screen, new MappingFunction(8));

                screen.subtitle = new SimplePresenter(screen, new MappingFunction(9));

                screen.address = new SimplePresenter(screen, new SelectorFunction(27));

                screen.star1 = new ItemListPresenter(screen, new app.driver.ViewSlot("rate_star_1"));

                screen.star2 = new ItemListPresenter(screen, new app.driver.ViewSlot("rate_star_2"));

                screen.star3 = new ItemListPresenter(screen, new app.driver.ViewSlot("rate_star_3"));

                screen.star4 = new ItemListPresenter(screen, new app.driver.ViewSlot("rate_star_4"));

                screen.star5 = new ItemListPresenter(screen, new app.driver.ViewSlot("rate_star_5"));

                // The comment field comes from screen.createInput rather than a constructor, which
                // is what lets createEvents bind its text changes.
                screen.comment = screen.createInput(new MappingFunction(3));
                screen.doneButton = new StepFlow(screen, new MappingFunction(4));

                return screen;

            }

            case 8: {
                ExtendedPresenter screen = new ExtendedPresenter(this);

                // Screen 8: back and close are separate StepFlow presenters even though
                // createEvents maps both to one action.
                screen.backButton = new StepFlow(screen, new MappingFunction(29));

                screen.closeButton = new StepFlow(screen, new ProviderMapper(0));
                screen.methods = new ItemsPresenter(screen, new ProviderMapper(1));

                return screen;

            }

            case 9:
                return new ContactFormState(this);

            case 10: {
                PaymentDetailsState screen = new PaymentDetailsState(this);

                screen.title = new SimplePresenter(screen, new TitleFormatter(24));
                screen.total = new SimplePresenter(screen, new TitleFormatter(25));
                screen.details = new ItemsPresenter(screen, new TitleFormatter(26));
                // The details list is given its row source here, before handleEvent supplies the
                // rows for the amount, balance and payment method.
                screen.details.setDataSource(PaymentDetailItem.ROWS);
                // The pay button is a ListPresenter because handleEvent feeds its amountText and
                // enabled consumers.
                screen.payButton = new ListPresenter(screen, new TitleFormatter(27));

                return screen;

            }

            case 11: {
                ScanSession screen = new ScanSession(this);

                // Screen 11 uses ScreenAction(8) to (12) for its five children, in field order.
                screen.statusImage = new FooterListPresenter(screen, new ScreenAction(8));

                screen.amount = new SimplePresenter(screen, new ScreenAction(9));

                screen.title = new SimplePresenter(screen, new ScreenAction(10));

                screen.description = new SimplePresenter(screen, new ScreenAction(11));

                screen.closeButton = new StepFlow(screen, new ScreenAction(12));

                return screen;

            }

            default: {
                ItemListState screen = new ItemListState(this);

                // Default screen: title, filter switch, sectioned transaction list and an empty
                // text, accessed through ScreenAction(16) to (19).
                screen.title = new SimplePresenter(screen, new ScreenAction(16));

                screen.filters = new SwitchPresenter(screen, new ScreenAction(17));

                screen.transactions = new SectionedListPresenter(screen, new ScreenAction(18));

                screen.emptyText = new SimplePresenter(screen, new ScreenAction(19));

                return screen;

            }
        }
    }

    /**
     * Shows an attention dialog on the payment details screen, so the delegate must be a
     * PaymentDetailsState. The title, message and button label come from the method's ordinal: 4
     * uses the wallet texts, 10 uses the e-wallet texts, and any other ordinal leaves all three as
     * empty strings. Example: a method whose ordinal is 7 shows a dialog with an empty title, an
     * empty message and an unlabelled action button.
     */
    public void showSelectionDialog(PaymentMethodType paymentMethodType, String errorMessage) {
        String actionText;
        String title;
        String message;

        // only two wallet methods have their own dialog texts
        int ordinal = paymentMethodType.ordinal();
        if (ordinal == 4) {
            title = this.session().walletTitle();
            message = this.session().walletMessage();
            actionText = this.session().walletAction();
        } else if (ordinal != 10) {
            title = "";
            message = "";
            actionText = "";
        } else {
            title = this.session().eWalletTitle();
            message = this.session().eWalletMessage();
            actionText = this.session().eWalletAction();
        }

        DialogPresenter dialogs = ((PaymentDetailsState) this.delegate).dialogs;
        ArrayList<DialogAction> actions = new ArrayList<>();
        // The attention icon is looked up by its key through the resource holder.
        IdKey dialogAttention = this.manager.image("DIALOG_ATTENTION");

        String attentionTitle = this.session().attentionTitle();

        // The dismiss entry has an empty label and ErrorActions(2). It is passed to
        // SelectionDialog on its own, not inside the actions list.
        ErrorActions emptyDismissAction = new ErrorActions(2);
        ButtonStyle style = ButtonStyle.PRIMARY;
        DialogAction dismissItem = new DialogAction(emptyDismissAction,
                new ButtonConfig("", style));

        // The one selectable entry carries errorMessage inside a StatusMessage with argument 3,
        // and its button label is the actionText chosen above.
        DialogAction errorItem = new DialogAction(new StatusMessage(errorMessage, 3),
                new ButtonConfig(actionText, style));
        actions.add(errorItem);

        if (actions.size() == 0) {
            throw new RuntimeException("SelectionDialog should have at least one action to select");
        } else {
            dialogs.show(new SelectionDialog(dialogAttention, attentionTitle, title, message, actions, dismissItem));
        }
    }

    @Override
    public final void handleEvent(TaggedValue action) {
        int caseIndex = this.caseId;
        PaymentMethodType byCard = PaymentMethodType.BY_CARD;
        ResourceHolder imageManager = this.manager;
        ButtonStyle primary = ButtonStyle.PRIMARY;
        // Starts as null and is shared by several branches. It stands for "no image" when a region
        // is cleared or when a rating screen payment matches no known method, and screen 7
        // overwrites it with the chosen payment image.
        Object imageValue = null;
        RequestFactory resources = this.factory;
        BaseDelegate store = this.delegate;
        switch (caseIndex) {
            case 0: {
                TaggedValue event = (TransactionPayloadEvent) action;
                // Only ordinal 0 carries the mode list; it is mapped item by item with ItemMapper,
                // and other ordinals are dropped.
                if (((ItemsEvent) event.type).ordinal() == 0) {
                    ArrayList items = CollectionUtils.map((List) event.value, new ItemMapper(this, 15));
                    ((ScreenState) store).modes.setItems(items);
                }
                return;
            }

            case 1: {
                TaggedValue event = (VerificationCodePayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                int ordinal = ((VerificationCodeEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Ordinal 2 puts the code input into its error state and shows the resend
                        // text with the code expired message.
                        if (ordinal == 2) {
                            SessionState screen = (SessionState) store;
                            CodeEditPresenter codeInput = screen.codeInput;
                            SimplePresenter resendText = screen.resendText;
                            codeInput.errorState.accept(Boolean.TRUE);
                            resendText.setVisible(true);
                            resendText.setValue(resources.strings().codeExpired());
                        }
                    } else {
                        // Ordinal 1 carries a Boolean that goes straight to the submit button's
                        // enabled consumer.
                        BasePresenter submitButton = ((SessionState) store).submitButton;
                        Boolean enabled = (Boolean) value;
                        submitButton.enabled.accept(enabled);
                    }
                } else {
                    // Ordinal 0 sets the hint text and also clears the submit button's loading
                    // state, so a new hint always ends any submit spinner.
                    SessionState screen = (SessionState) store;
                    screen.codeHint.setValue((String) value);
                    screen.submitButton.setLoading(false);
                }
                return;
            }

            case 2: {
                TaggedValue event = (AccountEditFieldPayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                switch (((AccountEditFieldEvent) type).ordinal()) {
                    // Ordinal 0 builds the title from a fixed payment method type; the event's
                    // value is not read for this ordinal.
                    case 0:
                        ((ContactFormState) store).title.setValue(
                                session().paymentTitle(ErrorReporter.describe(PaymentMethodType.BY_FAWRY)));
                        break;
                    case 1: {
                        // A null region clears the dial code and sets the region button to
                        // imageValue, which is still null at this point, so the flag is removed as
                        // well.
                        PhoneCode region = (PhoneCode) value;
                        ContactFormState form = (ContactFormState) store;
                        form.dialCode.setValue(region != null ? region.dialCode : null);
                        form.regionButton.setValue(region != null ? region.flag() : imageValue);
                        break;
                    }
                    case 2:
                        ((ContactFormState) store).phoneNumber.setText((String) value);
                        break;
                    case 3:
                        ((ContactFormState) store).email.setText((String) value);
                        break;
                    case 4: {
                        // ContactError ordinals map to fields: 0 sets the invalid phone text on
                        // the phone field, 1 marks the phone field invalid through TextJoiner, 2
                        // sets the invalid email text, and 3 marks email invalid. Any other
                        // ordinal changes nothing. Example: ordinal 2 leaves the phone field alone
                        // and shows invalidEmail under email.
                        int ordinal = ((ContactError) value).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        break;
                                    }
                                    TextJoiner.markInvalid(resources, ((ContactFormState) store).email);
                                    break;
                                }
                                ((ContactFormState) store).email.setError(resources.strings().invalidEmail());
                                break;
                            }
                            TextJoiner.markInvalid(resources, ((ContactFormState) store).phoneNumber);
                            break;
                        }
                        ((ContactFormState) store).phoneNumber.setError(resources.strings().invalidPhoneNumber());
                        break;
                    }
                    case 5:
                        // The Boolean is unboxed, so a null value here throws
                        // NullPointerException. true shows a LoadingMessage built from the current
                        // strings; false hides the progress.
                        if ((Boolean) value) {
                            ProgressPresenter progress = ((ContactFormState) store).progress;
                            LocalizedText strings = resources.strings();
                            progress.show(new LoadingMessage(strings, 0));
                            break;
                        }
                        ((ContactFormState) store).progress.hide();
                        break;
                    case 6: {
                        DialogHost dialogs = ((ContactFormState) store).dialogs;
                        // Generic failure: an OK button with ErrorActionFactory(21) is built and
                        // passed, with the dialog host and the somethingWentWrong text, to a
                        // shared call whose first argument is null. Screen 3 does the same with
                        // ErrorActionFactory(23), and screen 9 with ErrorActions(1).
                        ErrorActionFactory closeAction = new ErrorActionFactory(21);
                        String okText = resources.strings().ok();
                        DialogAction closeItem = new DialogAction(closeAction, new ButtonConfig(okText, primary));
                        com.appsflyer.internal.f_2.u(null, session().somethingWentWrong(), closeItem, dialogs);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }

            case 3: {
                TaggedValue event = (AccountEditPayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                switch (((AccountEditEvent) type).ordinal()) {
                    // Unlike screens 2 and 9, the title here comes from the payment method type
                    // carried in value.
                    case 0:
                        ((ContactFormState) store).title.setValue(
                                session().paymentTitle(ErrorReporter.describe((PaymentMethodType) value)));
                        break;
                    case 1: {
                        PhoneCode region = (PhoneCode) value;
                        ContactFormState form = (ContactFormState) store;
                        form.dialCode.setValue(region != null ? region.dialCode : null);
                        form.regionButton.setValue(region != null ? region.flag() : imageValue);
                        break;
                    }
                    case 2:
                        ((ContactFormState) store).phoneNumber.setText((String) value);
                        break;
                    case 3:
                        ((ContactFormState) store).name.setText((String) value);
                        break;
                    case 4:
                        ((ContactFormState) store).surname.setText((String) value);
                        break;
                    case 5:
                        ((ContactFormState) store).email.setText((String) value);
                        break;
                    case 6: {
                        // NameValidationError ordinals: 0 sets the invalid phone text, 1 marks
                        // phone invalid, 2 marks name invalid, 3 marks surname invalid, 4 sets the
                        // invalid email text, and 5 marks email invalid. Any other ordinal does
                        // nothing. The order matches how createEvents registers the fields only in
                        // part, so follow this list rather than the field order.
                        int ordinal = ((NameValidationError) value).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            if (ordinal != 5) {
                                                break;
                                            }
                                            TextJoiner.markInvalid(resources, ((ContactFormState) store).email);
                                            break;
                                        }
                                        ((ContactFormState) store).email.setError(resources.strings().invalidEmail());
                                        break;
                                    }
                                    TextJoiner.markInvalid(resources, ((ContactFormState) store).surname);
                                    break;
                                }
                                TextJoiner.markInvalid(resources, ((ContactFormState) store).name);
                                break;
                            }
                            TextJoiner.markInvalid(resources, ((ContactFormState) store).phoneNumber);
                            break;
                        }
                        ((ContactFormState) store).phoneNumber.setError(resources.strings().invalidPhoneNumber());
                        break;
                    }
                    case 7:
                        // Same progress rule as screen 2: a non-null Boolean is required, true
                        // shows loading and false hides it.
                        if ((Boolean) value) {
                            ProgressPresenter progress = ((ContactFormState) store).progress;
                            LocalizedText strings = resources.strings();
                            progress.show(new LoadingMessage(strings, 0));
                            break;
                        }
                        ((ContactFormState) store).progress.hide();
                        break;
                    case 8: {
                        DialogHost dialogs = ((ContactFormState) store).dialogs;
                        ErrorActionFactory closeAction = new ErrorActionFactory(23);
                        String okText = resources.strings().ok();
                        DialogAction closeItem = new DialogAction(closeAction, new ButtonConfig(okText, primary));
                        com.appsflyer.internal.f_2.u(null, session().somethingWentWrong(), closeItem, dialogs);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }

            case 4: {
                TaggedValue event = (InstructionPayloadEvent) action;

                // Only SHOW_INSTRUCTION is handled; its String becomes the instruction text and
                // any other event type is ignored.
                if (event.type == InstructionEvent.SHOW_INSTRUCTION) {
                    ((DualButtonState) store).instruction.setValue((String) event.value);
                }
                return;
            }

            case 5: {
                TaggedValue event = (BackNotificationPayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                // Ordinal 0 switches the back icon, ordinal 1 fills the notice, and ordinal 2
                // hands the event to the navigator if one is present.
                int ordinal = ((BackNotificationEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            navigator().ifPresent(new ObjectPairConsumer(event, 6));
                        }
                    } else {
                        NoticeInfo notice = (NoticeInfo) value;
                        String imageUrl = notice.imageUrl;
                        String actionText = notice.actionText;
                        String message = notice.message;
                        // UriImage.parse may yield null, and the code below treats null as "no
                        // image": the image is hidden and the placeholder becomes null.
                        ImageSource source = UriImage.parse(imageUrl);
                        ReceiverModule screen = (ReceiverModule) store;
                        ValuePresenter imageView = screen.image;
                        StepFlow actionButton = screen.actionButton;
                        SimplePresenter description = screen.description;
                        // imageView and imagePresenter are the same screen.image object held under
                        // two types; the value, visibility and placeholder all land on one
                        // presenter.
                        FooterListPresenter imagePresenter = screen.image;
                        imageView.setValue(source);
                        imagePresenter.setVisible(source != null);
                        Object placeholder = source != null ? imageManager.image("IC_IMAGE_PLACEHOLDER") : imageValue;
                        imagePresenter.placeholder.accept(placeholder);
                        screen.title.setValue(notice.title);
                        description.setValue(message);
                        // Description and action button are visible only when their text is not
                        // blank, so an empty action text hides the button instead of showing an
                        // empty one.
                        description.setVisible(CollectionUtils.isNotBlank(message));
                        actionButton.setValue(actionText);
                        actionButton.setVisible(CollectionUtils.isNotBlank(actionText));
                    }
                } else {
                    // true shows the CROSS icon with the close description; false shows ARROW_LEFT
                    // with the back description. The icon and its spoken label always change
                    // together.
                    boolean closable = (Boolean) value;
                    ExtendedController controller = (ReceiverModule) store;
                    controller.backButton.setValue(imageManager.image(closable ? "CROSS" : "ARROW_LEFT"));
                    controller.backButton.setContentDescription(
                            closable ? resources.strings().close() : resources.strings().back());
                }
                return;
            }

            case 6: {
                TaggedValue event = (ProgressNotificationPayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                int ordinal = ((ProgressNotificationEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Collection notifications = (Collection) value;
                        // Emptiness is read before mapping, so the empty image and text appear
                        // exactly when the incoming collection has no items and the list itself is
                        // hidden. Example: an empty list hides notifications and shows both empty
                        // views.
                        boolean empty = notifications.isEmpty();
                        PaymentPresenter screen = (PaymentPresenter) store;
                        screen.notifications.setItems(CollectionUtils.map(notifications, new ActivityFieldGetter(2)));
                        screen.notifications.setVisible(!empty);
                        screen.emptyImage.setVisible(empty);
                        screen.emptyText.setVisible(empty);
                    }
                } else {
                    // Ordinal 0 carries the loading flag for the whole content area.
                    BasePresenter content = ((PaymentPresenter) store).content;
                    Boolean loading = (Boolean) value;
                    content.loading.accept(loading);
                }
                return;
            }

            case 7: {
                TaggedValue event = (RatingPayloadEvent) action;

                // Ordinal 3 shows the rate dialog; the other ordinals are handled inside this
                // block.
                if (((RatingEvent) event.type).ordinal() != 3) {
                    Enum type = event.type;
                    Object value = event.value;
                    int ordinal = ((RatingEvent) type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // The rating selects the image for exactly one star, not for every
                            // star up to it. Example: rating 3 gives star3 RATING_3_SELECTED and
                            // stars 1, 2, 4 and 5 their UNSELECTED images; rating 0 leaves all
                            // five unselected.
                            int rating = (Integer) value;
                            ComponentSet screen = (ComponentSet) store;

                            screen.star1.setValue(imageManager.image(rating == 1
                                    ? "RATING_1_SELECTED" : "RATING_1_UNSELECTED"));

                            screen.star2.setValue(imageManager.image(rating == 2
                                    ? "RATING_2_SELECTED" : "RATING_2_UNSELECTED"));

                            screen.star3.setValue(imageManager.image(rating == 3
                                    ? "RATING_3_SELECTED" : "RATING_3_UNSELECTED"));

                            screen.star4.setValue(imageManager.image(rating == 4
                                    ? "RATING_4_SELECTED" : "RATING_4_UNSELECTED"));

                            screen.star5.setValue(imageManager.image(rating == 5
                                    ? "RATING_5_SELECTED" : "RATING_5_UNSELECTED"));

                            // The hint shows only while no star is chosen, that is when the rating
                            // is 0.
                            screen.ratingHint.setVisible(rating == 0);
                        }
                    } else {
                        // Ordinal 0 carries the trip summary, which fills the payment image, the
                        // payment text and the address.
                        TripSummary trip = (TripSummary) value;
                        int paymentStatus = trip.paymentStatus;
                        Partner payment = (Partner) CollectionUtils.firstOrNull(trip.payments);
                        ComponentSet screen = (ComponentSet) store;
                        ValuePresenter paymentImage = screen.paymentImage;
                        SimplePresenter paymentText = screen.paymentText;
                        // A non-zero status index decides the image on its own: 1 gives
                        // PAYMENT_FREE_BIG and any other non-zero value gives
                        // PAYMENT_NOT_PAID_BIG. Only status 0 looks at the first payment entry.
                        int status = PaymentStatuses.indexOf(paymentStatus);
                        if (status != 0) {
                            imageValue = status != 1
                                    ? imageManager.image("PAYMENT_NOT_PAID_BIG") : imageManager.image("PAYMENT_FREE_BIG");
                        } else if (payment != null) {
                            // Payment ordinals 0, 1, 3, 5 and 6 map to cash, card, terminal,
                            // wallet and not-paid images. Any other ordinal leaves imageValue
                            // null, so the image is cleared.
                            int paymentOrdinal = payment.ordinal();
                            if (paymentOrdinal != 0) {
                                if (paymentOrdinal != 1) {
                                    if (paymentOrdinal != 3) {
                                        if (paymentOrdinal != 5) {
                                            if (paymentOrdinal == 6) {
                                                imageValue = imageManager.image("PAYMENT_NOT_PAID_BIG");
                                            }
                                        } else {
                                            imageValue = imageManager.image("PAYMENT_WALLET_BIG");
                                        }
                                    } else {
                                        imageValue = imageManager.image("PAYMENT_TERMINAL_BIG");
                                    }
                                } else {
                                    imageValue = imageManager.image("PAYMENT_CARD_BIG");
                                }
                            } else {
                                imageValue = imageManager.image("PAYMENT_CASH_BIG");
                            }
                        } else {
                            // With status 0 and no payment entry at all, the not-paid image is
                            // used.
                            imageValue = imageManager.image("PAYMENT_NOT_PAID_BIG");
                        }
                        paymentImage.setValue(imageValue);
                        // The payment line is hidden when TripTexts returns null for it.
                        String text = TripTexts.paymentText(trip, new ItemMapper(this, 21),
                                resources.strings(), resources.moneyFormatter(), true);
                        paymentText.setValue(text);
                        paymentText.setVisible(text != null);
                        ValuePresenter address = screen.address;
                        TextFormatter textFormatter = resources.textFormatter();
                        String tripAddress = trip.address;
                        // A missing address is formatted as an empty label instead of passing null
                        // to formatLabel.
                        address.setValue(textFormatter.formatLabel(tripAddress == null ? "" : tripAddress));
                    }
                } else {
                    DialogPresenter dialogs = ((ComponentSet) store).dialogs;
                    // The rate dialog uses PredicateFunc(6) for its action, the same argument the
                    // CVV confirm and the payment retry use; its message, title, button text and
                    // LIKE image are set before build().
                    ItemBuilder builder = new ItemBuilder(new PredicateFunc(6), resources.strings().rateTripMessage());
                    builder.title = resources.strings().rateTripTitle();
                    builder.actionText = resources.textFormatter().rateButton();
                    builder.image = imageManager.image("LIKE");
                    dialogs.show(builder.build());
                }
                return;
            }

            case 8: {
                TaggedValue event = (TopUpMethodPayloadEvent) action;

                // Only SHOW_TOP_UP_METHODS is handled, and it replaces the whole method list with
                // the List it carries.
                if (event.type == TopUpMethodEvent.SHOW_TOP_UP_METHODS) {
                    ((ExtendedPresenter) store).methods.setValue((List) event.value);
                }
                return;
            }

            case 9: {
                TaggedValue event = (AccountInfoPayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                // Screen 9 ordinals: 0 sets the title from a fixed method type, 1 sets the region,
                // 2 the phone text, 3 a phone error, 4 the progress, and 5 the generic failure
                // dialog.
                int ordinal = ((AccountInfoEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        DialogHost dialogs = ((ContactFormState) store).dialogs;
                                        ErrorActions closeAction = new ErrorActions(1);
                                        String okText = resources.strings().ok();
                                        DialogAction closeItem =
                                                new DialogAction(closeAction, new ButtonConfig(okText, primary));
                                        com.appsflyer.internal.f_2.u(null, session().somethingWentWrong(), closeItem, dialogs);
                                    }
                                } else if ((Boolean) value) {
                                    ProgressPresenter progress = ((ContactFormState) store).progress;
                                    LocalizedText strings = resources.strings();
                                    progress.show(new LoadingMessage(strings, 0));
                                } else {
                                    ((ContactFormState) store).progress.hide();
                                }
                            } else {
                                // PhoneNumberError 0 shows the invalid phone text and 1 marks the
                                // field invalid; other ordinals leave the field as it is.
                                int errorOrdinal = ((PhoneNumberError) value).ordinal();
                                if (errorOrdinal != 0) {
                                    if (errorOrdinal == 1) {
                                        TextJoiner.markInvalid(resources, ((ContactFormState) store).phoneNumber);
                                    }
                                } else {
                                    ((ContactFormState) store).phoneNumber.setError(resources.strings().invalidPhoneNumber());
                                }
                            }
                        } else {
                            ((ContactFormState) store).phoneNumber.setText((String) value);
                        }
                    } else {
                        PhoneCode region = (PhoneCode) value;
                        ContactFormState form = (ContactFormState) store;
                        form.dialCode.setValue(region != null ? region.dialCode : null);
                        form.regionButton.setValue(region != null ? region.flag() : imageValue);
                    }
                } else {
                    ((ContactFormState) store).title.setValue(
                            session().paymentTitle(ErrorReporter.describe(PaymentMethodType.BY_RAHAL)));
                }
                return;
            }

            case 10: {
                TaggedValue event = (PaymentPayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;

                // Payment screen ordinals: 0 fills the summary, 1 enables pay, 2 asks for the CVV,
                // 3 sets progress, 4 reports a failed payment, 5 shows a toast, and 6 and 7 open
                // selection dialogs.
                switch (((PaymentEvent) type).ordinal()) {
                    case 0: {
                        PaymentScreenState payment = (PaymentScreenState) value;
                        MoneyFormatter moneyFormatter = resources.moneyFormatter();
                        ScreenTexts texts = session();
                        // The total is formatted once and reused for both the total line and the
                        // first details row.
                        String total = moneyFormatter.format(payment.totalAmount);
                        PaymentDetailsState screen = (PaymentDetailsState) store;
                        screen.total.setValue(total);
                        ArrayList details = new ArrayList<>();
                        details.add(new PaymentDetailItem(texts.amountLabel(), total));
                        Money balance = payment.userBalance;
                        // A balance row is added only when the user has a balance, so the list has
                        // two or three rows.
                        if (balance != null) {
                            details.add(new PaymentDetailItem(resources.strings().balanceLabel(),
                                    moneyFormatter.format(balance)));
                        }
                        PaymentMethodType method = payment.method;
                        CardMethod card;
                        String methodName;
                        // The card's own label is used only when the method is BY_CARD and card
                        // info is present; otherwise the method's generic description is shown.
                        if (method == byCard && (card = payment.cardInfo) != null) {
                            methodName = card.label();
                        } else {
                            methodName = ErrorReporter.describe(method);
                        }
                        details.add(new PaymentDetailItem(texts.paymentMethodLabel(), methodName));
                        screen.details.setValue(details);
                        // The pay button shows the total minus the balance, formatted with the
                        // same money formatter as the rows above.
                        Money amountToPay = MoneyMath.subtract(payment.totalAmount, balance);
                        ListPresenter payButton = screen.payButton;
                        String amountText = moneyFormatter.format(amountToPay);
                        payButton.amountText.accept(amountText);
                        break;
                    }

                    case 1: {
                        BasePresenter payButton = ((PaymentDetailsState) store).payButton;
                        Boolean enabled = (Boolean) value;
                        payButton.enabled.accept(enabled);
                        break;
                    }

                    case 2: {
                        LocalizedText strings = resources.strings();
                        // The CVV dialog gets OK and confirm actions, a title and a hint, at most
                        // 4 characters, and a digits-only pattern.
                        InputDialogBuilder builder = new InputDialogBuilder(new TitleFormatter(28), strings.ok());
                        builder.title = strings.cvvTitle();
                        builder.hint = strings.cvvHint();
                        builder.addAction(new PredicateFunc(6), strings.confirm());
                        builder.maxLength = 4;
                        // The pattern accepts zero to four digits, including an empty string.
                        // Example: "123" matches, while "12a" and "12345" do not.
                        builder.pattern = "^[0-9]{0,4}$";
                        InputDialog dialog = builder.build();
                        ((PaymentDetailsState) store).dialogs.show(dialog);
                        break;
                    }

                    case 3:
                        // Same progress rule as the forms: the Boolean must be non-null; true
                        // shows loading and false hides it.
                        if ((Boolean) value) {
                            ProgressPresenter progress = ((PaymentDetailsState) store).progress;
                            LocalizedText strings = resources.strings();
                            progress.show(new LoadingMessage(strings, 0));
                            break;
                        }
                        ((PaymentDetailsState) store).progress.hide();
                        break;

                    case 4: {
                        ScreenTexts texts = session();
                        DialogHost dialogs = ((PaymentDetailsState) store).dialogs;
                        // A failed payment shows the failed title and message with a single try
                        // again button.
                        PredicateFunc retryAction = new PredicateFunc(6);
                        String retryText = resources.strings().tryAgain();
                        DialogAction retryItem = new DialogAction(retryAction, new ButtonConfig(retryText, primary));
                        com.appsflyer.internal.f_2.u(texts.paymentFailedTitle(), texts.paymentFailedMessage(), retryItem, dialogs);
                        break;
                    }

                    case 5: {
                        // INVALID_PHONE_NUMBER gets its own toast text; every other error type
                        // falls back to the unknown error text. 5000L is passed as the last
                        // argument to show.
                        String message = (PhoneErrorType) value == PhoneErrorType.INVALID_PHONE_NUMBER
                                ? session().invalidPhoneNumber() : session().unknownError();
                        ((PaymentDetailsState) store).toasts.show(new StatusMessage(message, 1), false, 5000L);
                        break;
                    }

                    case 6:
                        // Ordinals 6 and 7 each open the selection dialog for a fixed method type,
                        // passing the event's String as the error message on its action.
                        showSelectionDialog(PaymentMethodType.BY_GOPAY, (String) value);
                        break;

                    case 7:
                        showSelectionDialog(PaymentMethodType.BY_DANA_E_WALLET, (String) value);
                        break;

                    default:
                        break;
                }
                return;
            }

            case 11: {
                TaggedValue event = (StatusPayloadEvent) action;

                // Only SHOW_STATUS is handled. The amount and the success title are always set;
                // the image and description depend on the method.
                if (event.type == StatusEvent.SHOW_STATUS) {
                    CardScreenState status = (CardScreenState) event.value;
                    ScreenTexts texts = session();
                    ScanSession screen = (ScanSession) store;
                    ValuePresenter amount = screen.amount;
                    ValuePresenter statusImage = screen.statusImage;
                    ValuePresenter description = screen.description;
                    amount.setValue(resources.moneyFormatter().format(status.amount));
                    screen.title.setValue(texts.topUpSuccessful());
                    PaymentMethodType method = status.method;
                    // Coupons get their own image and the activated text. Any other method gets
                    // the card image, with card details when paid by card and the method's
                    // description otherwise.
                    if (method == PaymentMethodType.BY_COUPON) {
                        statusImage.setValue(imageManager.image("WALLET_STATUS_TOP_UP_BY_COUPON"));
                        description.setValue(texts.couponActivated());
                    } else {
                        statusImage.setValue(imageManager.image("WALLET_STATUS_TOP_UP_BY_CARD"));
                        if (method == byCard) {
                            description.setValue(texts.paidByCard(status.cardInfo));
                        } else {
                            description.setValue(texts.paidWith(ErrorReporter.describe(method)));
                        }
                    }
                }
                return;
            }

            default: {
                // Transaction list ordinals: 0 sets loading, 1 sets the filter items, and 2 builds
                // the month sections. Ordinals 1 and 2 are tested by separate ifs, but since they
                // are different values only one of them runs.
                TaggedValue event = (UserRolePayloadEvent) action;
                Enum type = event.type;
                Object value = event.value;
                int ordinal = ((TransactionEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        SwitchPresenter filters = ((ItemListState) store).filters;
                        // A null value becomes an empty list; otherwise the items are copied into
                        // a new list before being set.
                        ArrayList items = value == null ? new ArrayList<>() : new ArrayList<>((Collection) value);
                        filters.setItems(items);
                    }
                    if (ordinal == 2) {
                        FilterState filterState = (FilterState) value;
                        ArrayList sections = new ArrayList<>();
                        DateFormatters dateFormatters = resources.dateFormatters();
                        MoneyFormatter moneyFormatter = resources.moneyFormatter();
                        Map transactionsByMonth = filterState.transactionsByMonth;
                        boolean filtersVisible = filterState.filtersVisible;
                        // Each map entry becomes one section with a month header, in the map's own
                        // iteration order; nothing here sorts the months.
                        for (Map.Entry entry : (Set<Map.Entry>) transactionsByMonth.entrySet()) {
                            long monthKey = (Long) entry.getKey();
                            int monthOffset = DateUtils.monthOffset;
                            // the key is year * 12 + month; resolve it to the first moment of that month
                            Calendar calendar = Calendar.getInstance();
                            // Fields 1, 2, 5, 11, 12, 13 and 14 are Calendar's YEAR, MONTH,
                            // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH
                            // counts from 0, so a key of 12 * Y + 3 gives year Y and month index
                            // 3, which Calendar reads as April. All remaining fields are reset, so
                            // the current time does not leak into the result.
                            calendar.set(1, (int) (monthKey / 12L));
                            calendar.set(2, (int) (monthKey % 12L));
                            calendar.set(5, 1);
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            long timeInMillis = calendar.getTimeInMillis();
                            // Months in the current year use the month-only format on the
                            // millisecond value; other years use the month-and-year format on a
                            // Date. Both labels are capitalized.
                            HeaderItem header = new HeaderItem(monthKey,
                                    DateChecks.isCurrentYear(timeInMillis)
                                            ? CollectionUtils.capitalize(dateFormatters.monthFormat.format(Long.valueOf(timeInMillis)))
                                            : CollectionUtils.capitalize(dateFormatters.monthYearFormat.format(new Date(timeInMillis))));
                            // Each month's transactions are mapped to rows by a TransactionMapper
                            // that shares the date and money formatters used for the header.
                            ArrayList items = CollectionUtils.map((Collection) entry.getValue(),
                                    new TransactionMapper(5, dateFormatters, moneyFormatter));
                            sections.add(new Section(header, items));
                        }
                        ItemListState screen = (ItemListState) store;
                        screen.transactions.setItems(sections);
                        screen.filters.setVisible(filtersVisible);
                        // The empty text is shown whenever the filters are hidden, so it follows
                        // filtersVisible, not whether any sections were built.
                        screen.emptyText.setVisible(!filtersVisible);
                    }
                } else {
                    // Ordinal 0 carries the loading flag for the whole content area, just as on
                    // the notification list.
                    BasePresenter content = ((ItemListState) store).content;
                    Boolean loading = (Boolean) value;
                    content.loading.accept(loading);
                }
                return;
            }
        }
    }
}
