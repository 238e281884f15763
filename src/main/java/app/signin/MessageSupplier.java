/*
 * Supplies the deferred source behind the status screen's update buttons. Kind 0 has the app
 * downloader download from the controller's message. Any other kind has UpdateService check for an
 * update, at REQUIRED level when updateRequired is set and RECOMMENDED otherwise.
 */
package app.signin;

import app.download.AppDownloader;
import io.reactivex.rxjava3.functions.Supplier;
import app.update.UpdateLevel;
import app.update.UpdateService;

public final class MessageSupplier implements Supplier {
    public final int kind;
    public final SignInStatusController controller;

    public MessageSupplier(SignInStatusController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                SignInStatusController controller = this.controller;
                // The service is looked up from its provider on every get, which under
                // CompletableDefer and SingleDefer means at each subscription.
                UpdateService service = (UpdateService) controller.services.modules.updateServiceProvider.get();
                String message = controller.message;
                return ((AppDownloader) service.downloader.get()).download(message);
            }
            default: {
                SignInStatusController controller = this.controller;
                return ((UpdateService) controller.services.modules.updateServiceProvider.get())
                        .checkForUpdate(controller.updateRequired ? UpdateLevel.REQUIRED : UpdateLevel.RECOMMENDED,
                                controller.message);
            }
        }
    }
}
