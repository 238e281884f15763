/*
 * Maps a Boolean toggle to a Completable for DriverOnTheWayController. For true, both kinds fetch
 * from the controller's chat source and flat-map the result through a DispatchingCallback that
 * carries the location dependency. For false, kind 0 runs an action through the controller's
 * action handler and then defers a TaskSupplier Single, whose Boolean feeds a new kind-1 mapper.
 * Kind 1 completes at once on false, so the nesting goes only one level deep.
 */
package app.driver;

import app.api.Location2;
import app.messaging.ChatSource;
import app.messaging2.ActionHandler;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenFactory;
import app.tasks2.DispatchingCallback;
import app.tasks2.TaskSupplier;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class ProfileToggleMapper implements Function {
    public final int kind;
    public final DriverOnTheWayController owner;
    /**
     * Passed on to each DispatchingCallback and to the nested kind-1 mapper.
     */
    public final Location2 dependency;

    public ProfileToggleMapper(DriverOnTheWayController driverOnTheWayController, Location2 location2, int i) {
        this.kind = i;
        this.owner = driverOnTheWayController;
        this.dependency = location2;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean enabled = (Boolean) obj;
        switch (this.kind) {
            case 0:
                if (enabled.booleanValue()) {
                    ChatSource chatSource = (ChatSource) this.owner.chatHelper.value;
                    return chatSource.fetch().flatMapCompletable((Function) new DispatchingCallback(27, chatSource, this.dependency));
                }
                ActionHandler actionHandler = this.owner.actionHandler;
                // The deferred Single's result goes through a kind-1 mapper: true fetches chat,
                // and false finishes with no further work.
                return actionHandler.perform(this.owner, new ScreenFactory(actionHandler, 9), new ActivityNavigator(actionHandler, 7)).b(Single.defer((io.reactivex.rxjava3.functions.Supplier) new TaskSupplier(this.owner, 3)).flatMapCompletable(new ProfileToggleMapper(this.owner, this.dependency, 1)));
            default:
                if (enabled.booleanValue()) {
                    ChatSource chatSource = (ChatSource) this.owner.chatHelper.value;
                    return chatSource.fetch().flatMapCompletable((Function) new DispatchingCallback(27, chatSource, this.dependency));
                }
                // Kind 1 with false does nothing and completes, which ends the chain begun by kind
                // 0.
                return Completable.complete();
        }
    }
}
