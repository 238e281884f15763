/*
 * Builds one of several screens, presenters or an Rx pipeline on each get() call, with kind
 * choosing the branch and the three untyped arguments cast to whatever that branch expects. Most
 * branches wrap a coordinator's handler in a new screen and set its transition to TO_BOTTOM. One
 * branch assembles a Single that loads payment methods for an account and maps them into a payment
 * step. Another picks a phone or email verification screen and records it on its presenter.
 * Arguments that do not match the kind fail with ClassCastException when get() runs, not at
 * construction.
 */
package app.factory2;

import app.api.CodeResponse;
import app.api.ContactType;
import app.api.DeliveryChannel;
import app.api.Identifier;
import io.reactivex.rxjava3.core.Single;
import taskbridge.TaskSource;
import app.core.util.PaymentContext;
import app.details.ProfileDetails;
import app.driver.SendMoneyPresenter;
import app.driver.UserInfoPresenter;
import app.fetch.PaymentMethodService;
import app.fetch.PaymentState;
import app.fetch.PaymentStepMapper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.messages.PaymentMethod;
import app.messaging2.ScreenPresenter;
import app.model.ActorType;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import app.cards.PaymentDetails;
import app.payment2.CardMethod;
import app.dispatch4.StatusScreen;
import app.screens.ProfileScreen;
import app.signin.AppInfo;
import app.signin.ChangeEmailScreen;
import app.signin.ChangeNumberScreen;
import app.signin.MessageFormatter;
import app.signin.RideData;
import app.tasks.MappingFunction;
import app.orders.SearchType;
import app.search.SearchRequest;
import app.ui.contract.ScreenTransition;
import java.util.Collections;
import java.util.function.Supplier;

/**
 * The fields are fixed at construction, so one instance always takes the same branch, yet get()
 * creates a fresh result on every call.
 */
public final class CommandSupplier implements Supplier {
    /**
     * Values 0 to 6 have their own case; any other int, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Usually the coordinator or presenter that owns the built object; its required type depends
     * on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CommandSupplier(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PaymentCoordinator coordinator = (PaymentCoordinator) first;
                Identifier identifier = (Identifier) second;
                PaymentMethod paymentMethod = (PaymentMethod) third;
                MessageFormatter screen = new ProfileDetails(coordinator.handler, identifier, paymentMethod);
                // The transition is set after construction because this constructor takes no
                // transition argument, unlike the one used for kind 1.
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            }
            case 1: {
                PaymentCoordinator coordinator = (PaymentCoordinator) first;
                String text = (String) second;
                TaskSource source = (TaskSource) third;
                // Here the transition is passed straight to the constructor, and the third
                // constructor argument is left null.
                return new AppInfo(coordinator.handler, text, null, ScreenTransition.TO_BOTTOM, source);
            }
            case 2: {
                PaymentState paymentState = (PaymentState) first;
                CardMethod cardMethod = (CardMethod) second;
                PaymentContext context = (PaymentContext) third;
                PaymentMethodService service = (PaymentMethodService) paymentState.service;
                // The account id is read from the card method's value, which must be a
                // PaymentDetails.
                Identifier identifier = ((PaymentDetails) cardMethod.value).accountId;
                // Throws NullPointerException here if the service is null, before any loading is
                // attempted.
                service.getClass();
                // The single id is wrapped in a one-element list, and single() exposes the load
                // result as a Single.
                Single rxSingle = service.loadMethods(Collections.singletonList(identifier)).single();
                MappingFunction mappingFunction = new MappingFunction(identifier, 2);
                rxSingle.getClass();
                // The loaded methods are mapped with the requested id first; the step mapper is
                // then applied to that mapped result, so the map and flat-map wrappers must
                // stay in this order.
                Single rxSingle1 = RxJavaPlugins.onAssembly(new SingleMap(rxSingle, mappingFunction));
                PaymentStepMapper stepMapper = new PaymentStepMapper(paymentState, context, 2);
                rxSingle1.getClass();
                // Only the pipeline is assembled here; loading and mapping run when a caller
                // subscribes to the returned Single.
                return RxJavaPlugins.onAssembly(new SingleFlatMap(rxSingle1, stepMapper));
            }
            case 3: {
                // Builds the same screen as kind 0, but first must be a ScreenPresenter.
                PaymentCoordinator coordinator = (ScreenPresenter) first;
                Identifier identifier = (Identifier) second;
                PaymentMethod paymentMethod = (PaymentMethod) third;
                MessageFormatter screen = new ProfileDetails(coordinator.handler, identifier, paymentMethod);
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            }
            case 4: {
                PaymentCoordinator coordinator = (ScreenPresenter) first;
                SearchRequest identifier = (SearchRequest) second;
                SearchType paymentMethod = (SearchType) third;
                // Unlike the screen branches, no transition is set on this presenter.
                return new SendMoneyPresenter(coordinator.handler, identifier, paymentMethod);
            }
            case 5: {
                UserInfoPresenter presenter = (UserInfoPresenter) first;
                CodeResponse channel = (CodeResponse) second;
                DeliveryChannel deliveryChannel = (DeliveryChannel) third;
                // The contact type of the presenter's verification target decides which screen is
                // built below.
                ContactType channelType = presenter.verificationTarget.contactType;
                // Delivery channel ordinal to verification mode: 0 -> 1, 1 and 3 -> 2, 2 -> 3
                int ordinal = deliveryChannel.ordinal();
                int i = 1;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        i = 3;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Adding a delivery channel constant beyond ordinal 3 makes this
                                // branch throw until the mapping handles it. For example, ordinal
                                // 3 skips the earlier checks and ends with i set to 2.
                                throw new IllegalArgumentException("Unknown type of AuthenticationCodeDeliveryChannel");
                            }
                            i = 2;
                        }
                    } else {
                        i = 2;
                    }
                }
                StatusScreen screen;
                // Only PHONE yields the number screen; every other contact type, null included,
                // gets the email screen.
                if (channelType == ContactType.PHONE) {
                    screen = new ChangeNumberScreen(presenter, presenter.environment, presenter.verificationTarget, channel, presenter.settings, i);
                } else {
                    screen = new ChangeEmailScreen(presenter, presenter.environment, presenter.verificationTarget, channel, presenter.settings, i);
                }
                // Each call replaces the presenter's stored verification screen with the one just
                // built.
                presenter.verificationScreen = screen;
                return screen;
            }
            case 6: {
                PaymentCoordinator coordinator = (PaymentCoordinator) first;
                String text = (String) second;
                String extra = (String) third;
                // The actor type is left null, and the third argument is passed through unchanged
                // as a string.
                MessageFormatter screen = new RideData(coordinator.handler, text, null, extra);
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            }
            default: {
                PaymentCoordinator coordinator = (PaymentCoordinator) first;
                String text = (String) second;
                ProfileScreen target = (ProfileScreen) third;
                // The default branch fixes the actor as USER and takes the tag from the given
                // profile screen.
                MessageFormatter screen = new RideData(coordinator.handler, text, ActorType.USER, target.getTag());
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            }
        }
    }
}
