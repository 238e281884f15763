package app.prefs;

import io.reactivex.rxjava3.subjects.PublishSubject;
import navigation.NavigationHandler;
import navigation.NavigationInfo;

/**
 * The client the notification link handler hands the app's own links to (links on the app's base
 * URL): each link's query parameters, as a NavigationInfo, go out on links for the screen they
 * name. The run makes one; its screens' component provides it.
 */
public final class RequestClient implements NavigationHandler {
    public final PublishSubject<NavigationInfo> links = PublishSubject.create();

    @Override
    public void navigate(NavigationInfo info) {
        links.onNext(info);
    }
}
