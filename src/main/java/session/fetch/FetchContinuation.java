/*
 * Continuation that re-enters RemoteSettings.updateSettings on resumption. invokeSuspend records
 * the result, sets the top bit of state with |= so the lower bits are kept, and passes itself back
 * to updateSettings.
 */
package session.fetch;

import com.google.firebase.sessions.settings.RemoteSettings;
import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Mutex session;
    public Object input;
    public Object result;
    public int state;

    public final RemoteSettings owner;

    public FetchContinuation(RemoteSettings settings, kotlin.coroutines.Continuation completion) {
        super(completion);
        owner = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= 0x80000000;
        return owner.updateSettings(this);
    }
}
