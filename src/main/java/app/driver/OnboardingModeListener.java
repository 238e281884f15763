/*
 * Serves as an Rx callback for ModalPresenter. As a Consumer it turns a ConfigValue into the
 * onboarding-mode flag. As a Function, kind 0 reads the session's config, and any other kind opens
 * a screen named by the incoming String through the owner's ScreenPresenter.
 */
package app.driver;

import app.driver3.DriverSessionViewModel;
import app.messages.ConfigValue;
import app.supplier.ViewFactorySupplier;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenPresenter;
import app.signin.MessageFormatter;
import app.viewstate.ViewFlag;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class OnboardingModeListener implements Function, Consumer {
    public final int kind;
    public final ModalPresenter owner;

    public OnboardingModeListener(ModalPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object object) {
        ConfigValue value = (ConfigValue) object;
        MessageFormatter uiStateHolder = owner;
        // The flag is inverted: onboardingFinished false sets SET_ONBOARDING_MODE to true. accept
        // ignores kind.
        Boolean data = !value.onboardingFinished;
        uiStateHolder.setFlag(ViewFlag.SET_ONBOARDING_MODE, data);
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0: {
                DriverSessionViewModel obj = owner.session();
                Object object2 = obj.config;
                return (ConfigValue) object2;
            }
            default: {
                String name = (String) object;
                ModalPresenter host = this.owner;
                // ModalPresenter holds a ScreenPresenter in primary only in mode 0 and the Stripe
                // modes; in mode 1 this cast fails.
                ScreenPresenter screenPresenter = (ScreenPresenter) host.primary;
                ViewFactorySupplier viewFactorySupplier = new ViewFactorySupplier(8, screenPresenter, name);
                NavigationConsumer navigationConsumer = new NavigationConsumer(screenPresenter, 27);
                return screenPresenter.open(host, viewFactorySupplier, navigationConsumer);
            }
        }
    }
}
