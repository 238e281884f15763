/*
 * Builds a new booking presenter on each get() call, choosing the type from id: 0 gives an instant
 * booking presenter, any other value a pre-booking one. After construction it sets each screen's
 * initial control visibility and texts. It then assigns the order service, clock and sound manager
 * to public fields, so they are set only after the presenter's constructor has returned. The
 * second constructor adapts Dagger providers by replacing the order service and navigation sources
 * with lookups through the order info provider's component.
 */
package app.booking;

import app.data.result.ResultBuilder;
import app.init.SoundManager;
import app.inject.ProviderRef;
import app.model.OrderInfo;
import app.provider.SwitchingProvider;
import app.util.RouteSnapshot;

public final class BookingPresenterFactory implements ProviderRef {
    /**
     * Read in get(): 0 builds an instant presenter, and every other value, negatives included,
     * builds a pre-booking one.
     */
    public final int id;
    public final SwitchingProvider orderInfoProvider;
    public final ProviderRef orderServiceProvider;
    public final SwitchingProvider clockProvider;
    /** The graph's binding here gives the run's clock; the offer sound is the app's SoundManager (getInstance). */
    public final SwitchingProvider soundProvider;
    public final ProviderRef navigationProvider;

    public BookingPresenterFactory(SwitchingProvider orderInfoProvider, ProviderRef orderServiceProvider, SwitchingProvider clockProvider, SwitchingProvider soundProvider, ProviderRef navigationProvider, int id) {
        this.id = id;
        this.orderInfoProvider = orderInfoProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.clockProvider = clockProvider;
        this.soundProvider = soundProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * The form the object graph builds it in: the order service and navigation come as plain Dagger
     * providers. The graph passes its dispatcher binding there, which gives another type; the
     * presenters' order service and navigation are the run's offer lookups (the session's ResultBuilder,
     * viewModel.warmupState), read from the run of the graph the order info comes from.
     */
    public BookingPresenterFactory(SwitchingProvider orderInfoProvider, dagger.internal.Provider orderServiceProvider, SwitchingProvider clockProvider, SwitchingProvider soundProvider, dagger.internal.Provider navigationProvider, int id) {
        // Both lambdas run on each get(), so the session's warmupState is read when a presenter is
        // built, not when the factory is created.
        this(orderInfoProvider, (ProviderRef) () -> orderInfoProvider.component.session().viewModel.warmupState.get(), clockProvider, soundProvider, (ProviderRef) () -> orderInfoProvider.component.session().viewModel.warmupState.get(), id);
    }

    /**
     * Also calls orderInfoProvider.get() once per presenter, so each presenter gets whatever
     * OrderInfo that provider returns at that moment.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // Instant screens start with the price label, bid button and offline switch hidden
                // but already labelled; afterwards updateButtons and custom events only change
                // their visibility and switch state.
                InstantBookingPresenter instantBookingPresenter = new InstantBookingPresenter((OrderInfo) this.orderInfoProvider.get());
                ((InstantBookingBinding) instantBookingPresenter.delegate).priceLabel2.setText(instantBookingPresenter.texts().getPriceText());
                ((InstantBookingBinding) instantBookingPresenter.delegate).priceLabel2.setVisible(false);
                ((InstantBookingBinding) instantBookingPresenter.delegate).bidButton.setText(instantBookingPresenter.texts().getBidText());
                ((InstantBookingBinding) instantBookingPresenter.delegate).bidButton.setVisible(false);
                ((InstantBookingBinding) instantBookingPresenter.delegate).offlineSwitch.setVisible(false);
                ((InstantBookingBinding) instantBookingPresenter.delegate).offlineSwitch.setText(instantBookingPresenter.resources.getResource("IC_HAND"));
                // The casts need the order service provider to yield a ResultBuilder and the clock
                // provider a RouteSnapshot.
                instantBookingPresenter.orderService = (ResultBuilder) this.orderServiceProvider.get();
                instantBookingPresenter.clock = (RouteSnapshot) this.clockProvider.get();
                // The cast of the application context throws ClassCastException if the context is
                // of another class.
                instantBookingPresenter.controller = SoundManager.getInstance((com.lanviren.taxi.driver.DriverApp) instantBookingPresenter.resources.context.getApplicationContext());
                ResultBuilder navigation = (ResultBuilder) this.navigationProvider.get();
                return instantBookingPresenter;
            }
            default: {
                // Pre-booking screens start with back, confirm and timeline hidden;
                // PreBookingPresenter's custom case 0 later shows exactly one of back and confirm.
                PreBookingPresenter preBookingPresenter = new PreBookingPresenter((OrderInfo) this.orderInfoProvider.get());
                ((PreBookingBinding) preBookingPresenter.delegate).backButton.setVisible(false);
                ((PreBookingBinding) preBookingPresenter.delegate).confirmButton.setVisible(false);
                ((PreBookingBinding) preBookingPresenter.delegate).timeline.setVisible(false);
                preBookingPresenter.orderService = (ResultBuilder) this.orderServiceProvider.get();
                preBookingPresenter.clock = (RouteSnapshot) this.clockProvider.get();
                preBookingPresenter.controller = SoundManager.getInstance((com.lanviren.taxi.driver.DriverApp) preBookingPresenter.resources.context.getApplicationContext());
                ResultBuilder navigation = (ResultBuilder) this.navigationProvider.get();
                return preBookingPresenter;
            }
        }
    }
}
