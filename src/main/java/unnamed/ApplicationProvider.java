/*
 * Reads the application from AppModule each time get is called.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application held by the app module.
 */
public final class ApplicationProvider implements Provider<Application> {

    public final AppModule module;

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // A module built with a null application fails here with NullPointerException instead of
        // passing null on.
        return Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
