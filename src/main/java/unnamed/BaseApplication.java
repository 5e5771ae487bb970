package unnamed;

import android.app.Application;
import android.content.Intent;

/**
 * The application base: starts the lock monitor, which watches for locked apps coming to the front.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Started on every process start, so monitoring resumes whenever the app runs.
        startService(new Intent(this, LockWindowController.class));
    }
}
