/*
 * A chain step that settles which driver profile the connection manager uses. In this class
 * getScreen() yields the ConnectionManager, and that object is both read and changed here.
 * isComplete is true only for a loaded but empty profile list. loadData picks a lone selectable
 * profile on its own, and otherwise runs a task whose handlers live in ProfileStepHandler.
 * selectProfile stores the chosen id, clears per-profile data, refreshes the manager and advances
 * the chain.
 */
package app.driver.flow;

import app.api.Identifier;
import api.Profile;
import app.api.ProfileList;

import app.messaging2.MiscScreenFactory;

import app.session2.ConnectionManager;

import dispatch.BaseStep;
import dispatch.ProfileSource;
import dispatch.ProfileStepHandler;

import java.util.Objects;

public final class ProfileStep extends BaseStep {
    public boolean loading;
    public boolean profileSelected;
    /**
     * Set by markForRefresh and by the screen's constructor. It is passed to the task's
     * MiscScreenFactory.
     */
    public boolean forceRefresh;

    public ProfileStep(DriverRegistrationScreen screen) {
        super(screen);
    }

    @Override
    public final String getStepName() {
        return "ProfileStep";
    }

    @Override
    public final void onResume() {
        this.loading = false;
    }

    @Override
    public final void markForRefresh() {
        this.forceRefresh = true;
    }

    @Override
    public final void onBack() {
    }

    @Override
    public final boolean isComplete() {
        // A null list (not loaded yet) or a non-empty list leaves the step incomplete. Only an
        // empty list completes it and clears both flags.
        ProfileList profiles = getScreen().profiles;
        boolean empty = false;
        if (profiles != null && profiles.size() == 0) {
            empty = true;
        }
        if (empty) {
            this.profileSelected = false;
            this.loading = false;
        }
        return empty;
    }

    @Override
    public final void loadData() {
        ConnectionManager manager = getScreen();
        // Nothing is loaded until the manager holds a profile list.
        if (canRun() && manager.profiles != null) {
            ProfileList profiles = getScreen().profiles;
            Profile profile = null;
            if (profiles.size() == 1) {
                profile = (Profile) profiles.profiles.get(0);
            }
            // A single selectable profile that differs from the current one is picked directly
            if (profile != null && !manager.profiles.restricted && !Objects.equals(profile.id, manager.profileToken)) {
                this.loading = false;
                selectProfile(profile.id);
            } else {
                startTask(new MiscScreenFactory(3, this, this.forceRefresh), new ProfileSource(this, 1)).subscribe(new ProfileStepHandler(this, 0), new ProfileStepHandler(this, 1), new TaskRunnable(this, 15));
            }
        }
    }

    public final void selectProfile(Identifier profileId) {
        this.profileSelected = true;
        ConnectionManager manager = getScreen();
        // A null id throws IllegalArgumentException before the manager is touched.
        if (profileId == null) {
            throw new IllegalArgumentException("profileId");
        }
        manager.profileToken = profileId;
        // Session info and account settings are cleared together with the token change, before
        // refresh and advance.
        manager.sessionInfo = null;
        manager.accountSettings = null;
        manager.refresh();
        advance();
    }
}
