package app.core.service;

/** Wraps the account service implementation (a ServiceImpl) in delegate. */
public final class ServiceWrapper {
    public Object delegate;

    public ServiceWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
