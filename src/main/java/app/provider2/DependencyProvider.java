/*
 * Dagger-style provider whose get() returns one of three objects chosen by caseIndex. Case 0
 * returns the Application held as the target of a MultiAdapter. Case 1 returns a Glide
 * RequestManager bound to the application from an ApplicationProvider. Any other index returns a
 * ComponentRegistry held as the target of a TaggedDispatcher. The source field must hold the type
 * that the chosen case casts it to, or get() throws ClassCastException. A null result throws from
 * checkNotNullFromProvides.
 */
package app.provider2;

import app.core2.MultiAdapter;
import app.core2.TaggedDispatcher;
import app.verify.SignatureVerifier;

import components.ComponentRegistry;

import appcontext.ApplicationProvider;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DependencyProvider implements Provider {
    public final Object source;
    public final int caseIndex;

    public DependencyProvider(final Object source, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Fixes caseIndex to 1, so get() takes the Glide branch with appProvider as the source.
     */
    public DependencyProvider(final SignatureVerifier verifier, final ApplicationProvider appProvider) {
        this.caseIndex = 1;
        this.source = appProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                final Application target = (Application)((MultiAdapter)this.source).target;
                Preconditions.checkNotNullFromProvides(target);
                return target;
            }
            case 1: {
                final Application application = (Application)((ApplicationProvider)this.source).get();
                final RequestManager requestManager = Glide.get(application).getRequestManagerRetriever().get(application);
                Preconditions.checkNotNullFromProvides(requestManager);
                return requestManager;
            }
            default: {
                final ComponentRegistry registry = (ComponentRegistry)((TaggedDispatcher)this.source).target;
                Preconditions.checkNotNullFromProvides(registry);
                return registry;
            }
        }
    }
}
