/*
 * Builds one of four screens on each get, chosen by index, and the meaning of source changes with
 * the branch. Indexes 0 to 2 treat source as a ScreenPresenter and pass its handler plus flag to a
 * vehicle, registration or profile editor. Any other index treats source as a ProfileStep and
 * builds a profile picker from a sorted copy of the step's profiles.
 */
package app.messaging2;

import app.connection.PushFallbackHandler;
import app.driver.VehicleEditor;
import app.driver.RegistrationScreenPresenter;
import app.driver.ProfileEditor;
import app.driver.flow.ProfileStep;
import app.signin.MessageFormatter;
import app.driver.BaseScreen;
import app.ui.contract.ScreenTransition;
import app.api.ProfileList;
import app.common.ReturnAdapter;
import app.sort.ComparatorAdapter;
import app.profile.SelectMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class MiscScreenFactory implements Supplier {
    public final int index;
    /**
     * Must be a ScreenPresenter for indexes 0 to 2 and a ProfileStep otherwise; the wrong type
     * fails with ClassCastException in get.
     */
    public final Object source;
    public final boolean flag;

    public MiscScreenFactory(int index, Object source, boolean flag) {
        this.index = index;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                ScreenPresenter component = (ScreenPresenter) source;
                PushFallbackHandler handler1 = component.handler;
                boolean flag1 = flag;
                ScreenTransition transition1 = ScreenTransition.LEFT_TO_RIGHT;
                VehicleEditor screen1 = new VehicleEditor(handler1, flag1);
                screen1.transition = transition1;
                // Only this branch sets layoutOverride, and it receives the same LEFT_TO_RIGHT
                // value as transition.
                screen1.layoutOverride = transition1;
                return screen1;
            case 1:
                component = (ScreenPresenter) source;
                handler1 = component.handler;
                flag1 = flag;
                transition1 = ScreenTransition.LEFT_TO_RIGHT;
                // The two trailing arguments are always false here, so only flag varies between
                // calls.
                RegistrationScreenPresenter screen2 = new RegistrationScreenPresenter(handler1, flag1, false, false);
                screen2.transition = transition1;
                return screen2;
            case 2:
                component = (ScreenPresenter) source;
                return new ProfileEditor(component.handler, flag);
            default:
                ProfileStep step = (ProfileStep) source;
                MessageFormatter ctrl = step.controller;
                PushFallbackHandler handler2 = ctrl.handler;
                ProfileList profiles = step.getScreen().profiles;
                SelectProfileController screen3 = new SelectProfileController(handler2);
                screen3.step = step;
                ScreenTransition transition2 = ScreenTransition.LEFT_TO_RIGHT;
                screen3.openTransition = transition2;
                screen3.eventFactory = new ReturnAdapter(15);
                ProfileList profileData = profiles;
                List items;
                // Zero profiles is a hard error, while a single profile is allowed and logged as a
                // warning, and the list is still built.
                int count = profileData.count();
                if (count == 0) {
                    throw new RuntimeException("Start SelectProfileController without profiles");
                }
                if (count == 1) {
                    screen3.logger.warn("Start SelectProfileController with single profile");
                }
                if (profileData.profiles != null) {
                    ArrayList current = profileData.profiles;
                    // Copied so the sort below does not reorder the list held by profileData. A
                    // null list with a nonzero count gives an empty list.
                    items = new ArrayList(current);
                } else {
                    items = new ArrayList();
                }
                items.sort(new ComparatorAdapter(10));
                if (profileData.allowsNew && flag) {
                    // Added after sorting, so the comparator never sees null and the null entry
                    // ends up last. For example, with two profiles and allowsNew and flag both
                    // true, items holds three entries and the third is null.
                    items.add(null);
                }
                screen3.setContent(SelectMode.SHOW_PROFILES, items);
                return screen3;

        }
    }
}
