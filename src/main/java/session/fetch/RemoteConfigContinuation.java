/*
 * Continuation that re-enters SettingsFetcher.fetch. On resumption it stores the result, sets the
 * top bit of state, and calls fetch with null for both leading arguments and itself as the
 * continuation.
 */
package session.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsFetcher owner;
    public int state;

    public RemoteConfigContinuation(SettingsFetcher settingsFetcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        owner = settingsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.fetch(null, null, this);
    }
}
