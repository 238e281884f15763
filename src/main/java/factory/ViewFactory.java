package factory;

import app.driver.DriverBinding;
import app.factory.ComponentFactory;
import app.localization.LocalizedText;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

import io.reactivex.rxjava3.core.Observable;

import layouts.SuccessBinding;

/**
 * The view presenter of a registration page, by kind: 15 the registration success page
 * (SuccessBinding). Its events are the taps on the page's buttons and what the screen sends.
 * The binding is made in the base constructor, before this class's fields are set.
 */
public final class ViewFactory extends ComponentFactory {
    public ViewFactory(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        if (kind != 15) {
            throw new IllegalArgumentException("ViewFactory kind " + kind);
        }
        return new SuccessBinding(this);
    }

    @Override
    public Observable createEvents() {
        return Observable.merge(super.createEvents(), ((DriverBinding) binding).events());
    }

    /** The app's texts shared by the pages (the driver's language). */
    public LocalizedText commonStrings() {
        return strings();
    }
}
