package session;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

/**
 * A session whose calls answer JSON text (SessionResult): call sends a request body (null for a plain
 * refresh) and gives the response body. refresh and submit are suspend methods (RefreshContinuation,
 * SubmitContinuation resume them); both keep the answer as latest. Latest is null until a call
 * answered.
 */
public final class SessionSource {
    public final Function<JSONObject, Single<String>> call;
    public volatile SessionResult latest;

    public SessionSource(Function<JSONObject, Single<String>> call) {
        this.call = call;
    }

    /** Asks the session again for its state and answers the new SessionResult. */
    public Object refresh(Continuation<?> completion) {
        RefreshContinuation frame;
        if (completion instanceof RefreshContinuation && (((RefreshContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, (ContinuationImpl) completion);
        }
        Object json;
        if (frame.state == 1) {
            ResultKt.throwOnFailure(frame.input);
            json = frame.input;
        } else {
            frame.source = this;
            frame.state = 1;
            json = await(null, frame);
            if (json == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return json;
            }
        }
        return keep(json);
    }

    /** Sends body to the session and answers its SessionResult. */
    public Object submit(JSONObject body, Continuation<?> completion) {
        SubmitContinuation frame;
        if (completion instanceof SubmitContinuation && (((SubmitContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (SubmitContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SubmitContinuation(this, (ContinuationImpl) completion);
        }
        Object json;
        if (frame.state == 1) {
            ResultKt.throwOnFailure(frame.input);
            json = frame.input;
        } else {
            frame.state = 1;
            json = await(body, frame);
            if (json == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return json;
            }
        }
        return keep(json);
    }

    private Object await(JSONObject body, ContinuationImpl frame) {
        Single<String> answer;
        try {
            answer = call.apply(body);
        } catch (Throwable error) {
            answer = Single.error(error);
        }
        return SuspendAwait.await(answer, frame);
    }

    private SessionResult keep(Object json) {
        SessionResult result = new SessionResult((String) json);
        latest = result;
        return result;
    }
}
