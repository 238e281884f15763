/*
 * Builds a new screen presenter on each get, with index choosing the screen class, its constructor
 * arguments, an optional eventFactory and the transition. Most branches construct the screen from
 * the held presenter's handler and set a transition, while indexes 2, 10 and 22 keep whatever
 * transition the constructor leaves. Index 6 and the default also subscribe the new screen to
 * reactive streams and hand the subscriptions to the screen's own subscriptions collection. Some
 * indexes build the same screen: 0 and 23, and 3 and 24.
 */
package app.messaging2;

import app.driver.PreordersScreen;
import app.driver.ChannelSelectionPresenter;
import app.driver.DocumentEditPresenter;
import app.driver.ExitPresenter;
import app.driver.ModalPresenter;
import app.driver.OnboardingModeListener;
import app.driver.PairFactory;
import app.driver.PaymentPresenter2;
import app.driver.ProfilePresenter;
import app.driver.PromoButtonPresenter;
import app.driver.RecipientSearchPresenter;
import app.driver.RestrictionsRequestPresenter;
import app.driver.SettingsScreenModel;
import app.driver.TimeInputPresenter;
import app.driver.TimeSyncPresenter;
import app.driver.ToolbarScreen;
import app.driver.TransactionsPresenter;
import app.driver.WorkingRadiusPresenter;
import app.pix.keyregistration.BiFunctionAdapter;
import app.signin.MessageFormatter;
import app.signin.SignInScreen;
import app.ui.contract.ScreenTransition;
import app.common.ReturnAdapter;
import app.util.IntAdapter;
import app.map.MapHelper;
import app.encoding.EncoderAdapter;
import app.encoding.OwnerOptionalMapper;
import app.support.SwitchingCallback;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class ScreenFactory implements Supplier {
    public final int index;
    /**
     * Read on each get, so screens use the handler the presenter holds at call time.
     */
    public final ScreenPresenter component;

    public ScreenFactory(ScreenPresenter component, int index) {
        this.index = index;
        this.component = component;
    }

    /** For callers that hold the presenter as an ActionHandler (ScreenPresenter is the one). */
    public ScreenFactory(ActionHandler component, int index) {
        // Casts and delegates, so a handler that is not a ScreenPresenter fails here with
        // ClassCastException.
        this((ScreenPresenter) component, index);
    }

    @Override
    public final Object get() {
        int index = this.index;
        // Shared transitions for most branches; index 18 uses FADE directly instead.
        ScreenTransition transitionBottom = ScreenTransition.TO_BOTTOM;
        ScreenTransition transitionLeft = ScreenTransition.LEFT_TO_RIGHT;
        ScreenPresenter presenter = component;
        switch (index) {
            case 0:
                MessageFormatter screen = new PaymentPresenter2(presenter.handler, null);
                screen.transition = transitionBottom;
                return screen;
            case 1:
                screen = new ChannelSelectionPresenter(presenter.handler, true);
                screen.transition = transitionBottom;
                return screen;
            case 2:
                // No transition is assigned, so whatever the constructor sets is kept; indexes 10
                // and 22 do the same.
                return new TransactionsPresenter(presenter.handler, 1);
            case 3:
                screen = new ToolbarScreen(presenter.handler, 1);
                screen.transition = transitionLeft;
                return screen;
            case 4:
                screen = new ChannelSelectionPresenter(presenter.handler, false);
                screen.transition = transitionLeft;
                return screen;
            case 5:
                screen = new RestrictionsRequestPresenter(presenter.handler, false);
                screen.transition = transitionLeft;
                return screen;
            case 6:
                ExitPresenter exitPresenter = new ExitPresenter(presenter.handler);
                exitPresenter.eventFactory = new PairFactory(0);

                // First of the three sources the later combination waits on.
                BehaviorSubject obs1 = exitPresenter.model().statusSubject;

                // Both derived sources read the same MapHelper, with its handler cast to
                // MessageBus and its repository cast to MessageRepository, so any other
                // implementation fails with ClassCastException.
                MapHelper messageMapper = exitPresenter.timeZone;
                BehaviorSubject repo1 = ((app.messaging.MessageBus) messageMapper.handler).subject;
                IntAdapter argMapper1 = new IntAdapter(21);
                // getClass is called only so that a null subject throws NullPointerException
                // before the operator is applied; the same pattern precedes each operator call
                // below.
                repo1.getClass();
                // mapOptional drops any item whose mapping yields an empty Optional and passes on
                // the contents of the rest.
                Observable message1 = repo1.mapOptional(argMapper1);
                ArgAdapter baseMsgFn = new ArgAdapter(3);
                message1.getClass();
                Observable mapped1 = message1.map(baseMsgFn);

                BehaviorSubject repo2 = ((app.messaging.MessageRepository) messageMapper.repository).valueSubject;
                IntAdapter argMapper2 = new IntAdapter(21);
                repo2.getClass();
                Observable message2 = repo2.mapOptional(argMapper2);
                OwnerOptionalMapper optMapper1 = new OwnerOptionalMapper(messageMapper, 1);
                // zip pairs items strictly by position, the first bus item with the first
                // repository item and so on, so an extra item on one side waits until the other
                // side emits its next one.
                Observable combined1 = Observable.zip(mapped1, message2, optMapper1);
                // Seeding with an empty Optional lets the combination below fire before the zip
                // has produced a pair; without it nothing would reach the callback until both
                // subjects had emitted.
                Observable obs2 = combined1.startWithItem(Optional.empty());

                MapHelper messageMapper2 = exitPresenter.timeZone;
                BehaviorSubject repo3 = ((app.messaging.MessageBus) messageMapper2.handler).subject;
                IntAdapter argMapper3 = new IntAdapter(21);
                repo3.getClass();
                Observable message3 = repo3.mapOptional(argMapper3);
                CombinerAdapter baseMsgFn2 = new CombinerAdapter(3);
                message3.getClass();
                Observable mapped2 = message3.map(baseMsgFn2);

                BehaviorSubject repo4 = ((app.messaging.MessageRepository) messageMapper2.repository).valueSubject;
                IntAdapter argMapper4 = new IntAdapter(21);
                repo4.getClass();
                Observable message4 = repo4.mapOptional(argMapper4);
                // Same pipeline as the one above, except that CombinerAdapter replaces ArgAdapter
                // and OwnerOptionalMapper gets 0 instead of 1.
                OwnerOptionalMapper optMapper2 = new OwnerOptionalMapper(messageMapper2, 0);
                Observable combined2 = Observable.zip(mapped2, message4, optMapper2);
                Observable obs3 = combined2.startWithItem(Optional.empty());

                IntAdapter f1 = new IntAdapter(28);
                // Fails with a NullPointerException carrying the given message if any of the three
                // sources is null.
                Objects.requireNonNull(obs1, "source1 is null");
                Objects.requireNonNull(obs2, "source2 is null");
                Objects.requireNonNull(obs3, "source3 is null");
                EncoderAdapter combiner = new EncoderAdapter(f1, 4);
                // combineLatest emits only once each of the three sources has produced at least
                // one item, then re-emits on every later item with the newest value from each;
                // Flowable.bufferSize() sets the internal buffer size.
                Observable combined = Observable.combineLatestArray(new Observable[]{obs1, obs2, obs3}, combiner, Flowable.bufferSize());

                SwitchingCallback callback = new SwitchingCallback(exitPresenter, 29);
                // ON_ERROR_MISSING means an error from the stream is not handled here and is
                // routed to the global RxJava error handler.
                Consumer f = Functions.ON_ERROR_MISSING;
                combined.getClass();

                LambdaObserver subscription = new LambdaObserver(callback, f, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                // Subscribing starts the streams at once, so if obs1 already holds a value the
                // callback can run during this call, before the transition below is assigned.
                combined.subscribe(subscription);
                Disposable[] disposables = new Disposable[]{subscription};

                // Handing the subscription over ties it to this screen's subscriptions collection
                // rather than to the factory.
                exitPresenter.subscriptions.addAll(disposables);
                exitPresenter.transition = transitionLeft;
                return exitPresenter;
            case 7:
                screen = new ModalPresenter(presenter.handler, false);
                screen.transition = transitionLeft;
                return screen;
            case 8:
                screen = new TimeInputPresenter(presenter.handler);
                screen.eventFactory = new PairFactory(2);
                screen.transition = transitionLeft;
                return screen;
            case 9:
                screen = new ModalPresenter(presenter.handler, true);
                screen.transition = transitionBottom;
                return screen;
            case 10:
                // Same class as index 5, but constructed with true and with no transition set.
                return new RestrictionsRequestPresenter(presenter.handler, true);
            case 11:
                screen = new TransactionsPresenter(presenter.handler, 0);
                screen.transition = transitionLeft;
                return screen;
            case 12:
                screen = new SettingsScreenModel(presenter.handler);
                screen.eventFactory = new BiFunctionAdapter(27);
                screen.transition = transitionLeft;
                return screen;
            case 13:
                screen = new SignInScreen(presenter.handler);
                screen.eventFactory = new ReturnAdapter(10);
                screen.transition = transitionLeft;
                return screen;
            case 14:
                screen = new PreordersScreen(presenter.handler);
                screen.transition = transitionLeft;
                return screen;
            case 15:
                screen = new ProfilePresenter(presenter.handler);
                screen.transition = transitionBottom;
                return screen;
            case 16:
                screen = new PaymentPresenter2(presenter.handler, null);
                screen.transition = transitionLeft;
                return screen;
            case 17:
                screen = new TimeSyncPresenter(presenter.handler);
                screen.transition = transitionBottom;
                return screen;
            case 18:
                screen = new WorkingRadiusPresenter(presenter.handler);
                // The only branch whose transition is FADE.
                screen.transition = ScreenTransition.FADE;
                return screen;
            case 19:
                // ModalPresenter receives a boolean in indexes 7 and 9 and an int here and in the
                // default, so these calls resolve to different constructors.
                screen = new ModalPresenter(presenter.handler, 0);
                screen.eventFactory = new BiFunctionAdapter(11);
                screen.transition = transitionLeft;
                return screen;
            case 20:
                screen = new ToolbarScreen(presenter.handler, 0);
                screen.eventFactory = new BiFunctionAdapter(6);
                screen.transition = transitionLeft;
                return screen;
            case 21:
                screen = new PromoButtonPresenter(presenter.handler);
                screen.eventFactory = new BiFunctionAdapter(8);
                screen.transition = transitionLeft;
                return screen;
            case 22:
                return new RecipientSearchPresenter(presenter.handler);
            case 23:
                // Identical to index 0.
                screen = new PaymentPresenter2(presenter.handler, null);
                screen.transition = transitionBottom;
                return screen;
            case 24:
                screen = new ToolbarScreen(presenter.handler, 1);
                screen.transition = transitionLeft;
                return screen;
            case 25:
                DocumentEditPresenter docPresenter = new DocumentEditPresenter(presenter.handler);
                docPresenter.editMode = false;
                docPresenter.transition = transitionLeft;
                return docPresenter;
            default:
                ModalPresenter modal = new ModalPresenter(presenter.handler, 2);
                modal.eventFactory = new BiFunctionAdapter(29);

                // The mode subject is mapped through one OnboardingModeListener and the result is
                // fed to a second; both wrap the same modal and are told apart only by 0 and 1.
                BehaviorSubject o = modal.model().modeSubject;
                OnboardingModeListener modeMapper = new OnboardingModeListener(modal, 0);
                o.getClass();
                Observable o1 = o.map(modeMapper);
                OnboardingModeListener modeListener = new OnboardingModeListener(modal, 1);
                Consumer f2 = Functions.ON_ERROR_MISSING;
                o1.getClass();

                // As in index 6, a BehaviorSubject holding a value delivers it during subscribe,
                // so the listener can run before the transition is set, and errors go to the
                // global RxJava handler.
                LambdaObserver s2 = new LambdaObserver(modeListener, f2, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                o1.subscribe(s2);
                Disposable[] d = new Disposable[]{s2};

                modal.subscriptions.addAll(d);
                modal.transition = transitionLeft;
                return modal;
        }
    }
}
