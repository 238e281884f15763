/*
 * Finishes a trace held in an AtomicReference when a result arrives. Mode 0 handles success and
 * sets the successful attribute to true. Other modes handle an error and set it to false. Both
 * close the store afterwards.
 */
package app.logging;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionResult implements Consumer {
    public final int mode;
    public final AtomicReference reference;

    public SessionResult(AtomicReference atomicReference, int n) {
        this.mode = n;
        this.reference = atomicReference;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                String string = (String)object;
                // The reference must already hold a store when the result arrives. The emitted
                // token itself is not used.
                SafeAttributeStore safeAttributeStore = (SafeAttributeStore)this.reference.get();
                safeAttributeStore.setStringAttribute("successful", "true");
                safeAttributeStore.close();
                return;
            }
        }
        Throwable throwable = (Throwable)object;
        SafeAttributeStore safeAttributeStore = (SafeAttributeStore)this.reference.get();
        safeAttributeStore.setStringAttribute("successful", "false");
        safeAttributeStore.close();
    }
}
