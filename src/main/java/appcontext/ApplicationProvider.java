/*
 * Gives injection the Application it was built with: every get() returns that same instance and
 * creates nothing new.
 */
package appcontext;

import android.app.Application;

import javax.inject.Provider;

/** Hands out the running application. */
public final class ApplicationProvider implements Provider<Application> {
    public final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }
}
