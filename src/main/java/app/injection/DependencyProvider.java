/*
 * Hands out one binding of an AppComponent per instance. The index chosen at construction picks
 * which component field get() reads; the result is cast to its type and passed through
 * Preconditions.checkNotNull before it is returned. Every field read here is a DoubleCheck
 * provider, so repeated get() calls for one index return the same object.
 */
package app.injection;

import android.app.Application;

import app.checks.Preconditions;

import dagger.internal.Provider;

import network.HttpClient;

import notifications.NotificationService;

import preferences.Preferences;

import repositories.ChatRepository;
import repositories.DependencyFactory;
import repositories.PaymentService;
import repositories.ProfileRepository;
import repositories.RideRepository;
import repositories.SessionRepository;
import repositories.SettingsRepository;
import repositories.UserRepository;

import services.ServiceHandle;

import java.util.concurrent.Executor;

public final class DependencyProvider implements Provider {
    /**
     * Fixed at construction. Values 0 to 14 pick a listed binding, and any other value, negatives
     * included, reaches the session repository.
     */
    public final int index;
    /**
     * Not copied: each get() reads the component's field afresh, and the DoubleCheck behind that
     * field builds its object only on the first call.
     */
    public final AppComponent component;

    public DependencyProvider(AppComponent appComponent, int index) {
        this.index = index;
        this.component = appComponent;
    }

    // Each index selects one binding of the component.
    @Override
    public final Object get() {
        // Some types come from two bindings. Indexes 4 and 10 both give an Executor
        // (backgroundExecutor and mapProvider), and indexes 2 and 11 both give a ServiceHandle
        // (authService and locationService), so the index, not the type, decides which one a
        // caller gets.
        switch (this.index) {
            case 0:
                // Each case casts the field's value to its type. If the factory behind a field
                // yields another class, the cast throws ClassCastException here, before the null
                // check runs.
                Preferences component = (Preferences) this.component.preferences.get();
                // This fetch, cast and checkNotNull pattern repeats in every case; only the field
                // and the target type change.
                Preconditions.checkNotNull(component);
                return component;
            case 1:
                SettingsRepository component2 = (SettingsRepository) this.component.settingsRepository.get();
                Preconditions.checkNotNull(component2);
                return component2;
            case 2:
                ServiceHandle component3 = (ServiceHandle) this.component.authService.get();
                Preconditions.checkNotNull(component3);
                return component3;
            case 3:
                // Index 3 returns the same application object that seeds dependencyFactory,
                // authService and the repository sources in AppComponent.
                Application component4 = (Application) this.component.application.get();
                Preconditions.checkNotNull(component4);
                return component4;
            case 4:
                Executor component5 = (Executor) this.component.backgroundExecutor.get();
                Preconditions.checkNotNull(component5);
                return component5;
            case 5:
                RideRepository component6 = (RideRepository) this.component.rideRepository.get();
                Preconditions.checkNotNull(component6);
                return component6;
            case 6:
                UserRepository component7 = (UserRepository) this.component.userRepository.get();
                Preconditions.checkNotNull(component7);
                return component7;
            case 7:
                // The notification service comes from MessengerFactory kind 1, the same messenger
                // client that backs preferences at index 0.
                NotificationService notificationService = (NotificationService) this.component.notificationService.get();
                Preconditions.checkNotNull(notificationService);
                return notificationService;
            case 8:
                // Index 8 returns the binding built from the location task under RepositoryFactory
                // kind 7.
                HttpClient component8 = (HttpClient) this.component.httpClient.get();
                Preconditions.checkNotNull(component8);
                return component8;
            case 9:
                ProfileRepository component9 = (ProfileRepository) this.component.profileRepository.get();
                Preconditions.checkNotNull(component9);
                return component9;
            case 10:
                Executor component10 = (Executor) this.component.mapProvider.get();
                Preconditions.checkNotNull(component10);
                return component10;
            case 11:
                ServiceHandle component11 = (ServiceHandle) this.component.locationService.get();
                Preconditions.checkNotNull(component11);
                return component11;
            case 12:
                PaymentService component12 = (PaymentService) this.component.paymentService.get();
                Preconditions.checkNotNull(component12);
                return component12;
            case 13:
                // Index 13 returns the factory wrapped around the application provider.
                DependencyFactory component13 = (DependencyFactory) this.component.dependencyFactory.get();
                Preconditions.checkNotNull(component13);
                return component13;
            case 14:
                ChatRepository component14 = (ChatRepository) this.component.chatRepository.get();
                Preconditions.checkNotNull(component14);
                return component14;
            default:
                // The default branch covers index 15 and every value outside 0 to 14, so an index
                // out of range still returns the session repository.
                SessionRepository component15 = (SessionRepository) this.component.sessionRepository.get();
                Preconditions.checkNotNull(component15);
                return component15;
        }
    }
}
