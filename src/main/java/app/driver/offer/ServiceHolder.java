package app.driver.offer;

/**
 * Holds one IncomingOfferPresenter, set once when the object is built.
 */
public final class ServiceHolder {
    public final IncomingOfferPresenter dependency;

    public ServiceHolder(IncomingOfferPresenter appInfo) {
        this.dependency = appInfo;
    }
}
