package app.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import app.repo.SettingsRepository;

/**
 * Makes the app's view models (kind 0: those of the settings): a view model that takes the settings
 * repository gets it; any other is made with no arguments.
 */
public final class ModelFactory implements ViewModelProvider.Factory {
    public final SettingsRepository repository;
    public final int kind;

    public ModelFactory(SettingsRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            for (Constructor<?> c : modelClass.getConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                if (params.length == 1 && params[0].isInstance(repository)) {
                    return modelClass.cast(c.newInstance(repository));
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
