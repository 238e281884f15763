/*
 * Binder stub that the SafetyNet service calls back on. It is registered under the callbacks
 * descriptor and tied to its request.
 */
package safetynet;

import binder.BinderStub;

public final class SafetyNetCallbacks extends BinderStub {

    public final SafetyNetRequest owner;

    public SafetyNetCallbacks(SafetyNetRequest owner) {
        super(5);
        this.owner = owner;
        attachInterface(this, "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }
}
