/*
 * Forwards a result or an error into a pending MaybeSubject;
 * ConnectionManager.resumePendingRequest uses it to finish a queued login or registration.
 */
package app.session2;

import app.api.AccountResult;
import app.api.RegistrationResult;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.subjects.MaybeSubject;

public final class SuccessErrorConsumer implements Consumer {
    public final int type;
    public final MaybeSubject sink;

    public SuccessErrorConsumer(MaybeSubject completableSink, int i) {
        this.type = i;
        this.sink = completableSink;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 passes on an AccountResult, 1 an error, any other value a RegistrationResult; the
        // cast throws if obj is of another type.
        switch (this.type) {
            case 0:
                this.sink.onSuccess((AccountResult) obj);
                return;
            case 1:
                this.sink.onError((Throwable) obj);
                return;
            default:
                this.sink.onSuccess((RegistrationResult) obj);
                return;
        }
    }
}
