/*
 * Holds the application that ApplicationProvider hands to the dependency graph.
 */
package unnamed;

import android.app.Application;

public class AppModule {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
