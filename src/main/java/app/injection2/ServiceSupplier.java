/*
 * Hands out one dependency held by a ConsentSettings object, picked by an integer fixed at
 * construction, as a Dagger provider. Selector 0 gives the remote config source, 1 the config
 * source, 2 the step event data, and every other value the other step event data. Each value goes
 * through Preconditions.check before it is cast and returned.
 */
package app.injection2;

import app.checks.Preconditions;

import consent.ConsentSettings;

import config.ConfigSource;

import remoteconfig.RemoteConfigSource;

import dagger.internal.Provider;

import app.callbacks.StepEventData;

public final class ServiceSupplier implements Provider {
    public final int selector;
    public final ConsentSettings settings;

    public ServiceSupplier(ConsentSettings consentSettings, int selector) {
        this.selector = selector;
        this.settings = consentSettings;
    }

    // Returns the dependency picked by the selector, failing if it is missing.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                Object obj = this.settings.remoteConfigSource;
                Preconditions.check(obj);
                return (RemoteConfigSource) obj;
            case 1:
                Object obj2 = this.settings.configSource;
                Preconditions.check(obj2);
                return (ConfigSource) obj2;
            case 2:
                Object obj3 = this.settings.stepEventData;
                Preconditions.check(obj3);
                return (StepEventData) obj3;
            // Selector 3 and any unlisted value, negatives included, end up here.
            default:
                Object obj4 = this.settings.otherStepEventData;
                Preconditions.check(obj4);
                return (StepEventData) obj4;
        }
    }
}
