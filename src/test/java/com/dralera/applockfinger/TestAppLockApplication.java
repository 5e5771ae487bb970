package com.dralera.applockfinger;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Robolectric's test application (it takes Test + the manifest's application class): the app itself,
 * with ButterKnife's click gate opened again. The gate closes on a click and reopens from a main-looper
 * post, which Robolectric drops when a test ends, so without this a test could start with every bound
 * button dead.
 */
public class TestAppLockApplication extends AppLockApplication {

    @Override
    public void onCreate() {
        try {
            // The field is static, hence null as the target below. If the library drops or renames
            // the field, setup fails at once.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The gate is reopened before super.onCreate, so it is already open when the app starts.
        super.onCreate();
    }
}
