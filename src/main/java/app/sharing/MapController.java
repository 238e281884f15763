package app.sharing;

import app.update.UpdateService;
import app.update.UpdateStatus;
import app.update.UpdateLevel;
import io.reactivex.rxjava3.core.Single;

/**
 * The side menu's "update available" entry (SideMenuPresenter, ServiceGraph.mapControllerProvider):
 * the app's update flow (UpdateService) asked at the level the link category names; request runs the
 * store update with the menu's source tag as its message and gives where it ended.
 */
public final class MapController {
    public final UpdateService service;

    public MapController(UpdateService service) {
        this.service = service;
    }

    public Single<UpdateStatus> request(LinkCategory category, String sourceTag) {
        return service.checkForUpdate(UpdateLevel.valueOf(category.name()), sourceTag);
    }
}
