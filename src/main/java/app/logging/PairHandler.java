/*
 * Three BiConsumer callbacks selected by mode, each reading first and second as fixed context.
 * Mode 0 answers one queued captcha request with a token. Modes 1 and 2 drop a map entry whose
 * participant id equals the identifier in second, from a HolderCache or a ChatPresenceMap
 * respectively.
 */
package app.logging;

import app.api.Identifier;

import chatstate.ChatState;
import participants.Participant;
import app.chat.ChatPresenceMap;
import app.chat.HolderCache;
import presencestate.PresenceState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Supplier;
import app.core.TaggedState;
import app.tasks2.ResultSupplier;

import java.util.function.BiConsumer;

public final class PairHandler implements BiConsumer {
    public final int mode;
    public final Object first;
    public final Object second;

    public PairHandler(int mode, Object object, Object object2) {
        this.mode = mode;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                CaptchaClientManager captchaClientManager = (CaptchaClientManager)this.first;
                CaptchaToken captchaToken = (CaptchaToken)this.second;
                String string = (String)object;
                SingleEmitter emitter = (SingleEmitter)object2;
                ResultSupplier resultSupplier = new ResultSupplier(captchaClientManager, captchaToken, string, 3);
                // Single.defer builds the token Single from ResultSupplier only at subscription,
                // once for each request answered.
                Single task = Single.defer((Supplier) resultSupplier);
                // Success values reach the emitter's onSuccess through CallbackConsumer mode 1,
                // and errors reach onError through mode 0.
                Disposable observer = task.subscribe(new CallbackConsumer(emitter, 1), new CallbackConsumer(emitter, 0));
                // Binding the subscription to the emitter means disposing the outer request also
                // disposes the inner token work. By RxJava's emitter contract, this replaces and
                // disposes any disposable set on the emitter earlier.
                emitter.setDisposable(observer);
                return;
            }
            case 1: {
                HolderCache registry = (HolderCache)this.first;
                Identifier identifier = (Identifier)this.second;
                Identifier key = (Identifier)object;
                TaggedState taggedState = (PresenceState)object2;
                // The entry's own key is removed, not the identifier, so each entry whose state
                // belongs to that participant is dropped.
                if (((Participant)taggedState.value).id.equals(identifier)) {
                    registry.entries.remove(key);
                }
                return;
            }
        }
        ChatPresenceMap chatPresenceMap = (ChatPresenceMap)this.first;
        Identifier identifier = (Identifier)this.second;
        Identifier key = (Identifier)object;
        TaggedState taggedState = (ChatState)object2;
        if (((Participant)taggedState.value).id.equals(identifier)) {
            chatPresenceMap.map.remove(key);
        }
    }
}
