/*
 * Carries the screen an ActivityComponent is built for; BaseActivity.onCreate makes one per
 * screen.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }
}
