/*
 * Continuation for SessionsSettings.updateSettings. On resumption invokeSuspend stores the result,
 * sets the top bit of state with |= so the lower bits are kept, and calls updateSettings again
 * with itself as the continuation.
 */
package session.fetch;

import com.google.firebase.sessions.settings.SessionsSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public SessionsSettings target;
    public Object result;
    public int state;

    public final SessionsSettings owner;

    public ConfigContinuation(SessionsSettings settingsCache, kotlin.coroutines.Continuation completion) {
        super(completion);
        owner = settingsCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= 0x80000000;
        return owner.updateSettings(this);
    }
}
