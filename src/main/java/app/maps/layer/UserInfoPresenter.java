package app.maps.layer;

/**
 * A part of the map that redraws on request: refresh redraws it (onRefresh) when a refresh was
 * requested since the last one.
 */
public abstract class UserInfoPresenter {
    public boolean refreshRequested;

    public void refresh() {
        if (refreshRequested) {
            refreshRequested = false;
            onRefresh();
        }
    }

    public abstract void onRefresh();
}
