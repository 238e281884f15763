package navigation;

import io.reactivex.rxjava3.functions.Action;

/** Opens one deep link through the navigation handler (kind 0: the link's screen). */
public final class NavigationAction implements Action {
    public final NavigationHandler navigation;
    public final NavigationInfo info;
    public final int kind;

    public NavigationAction(NavigationHandler navigation, NavigationInfo info, int kind) {
        this.navigation = navigation;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigation.navigate(info);
    }
}
