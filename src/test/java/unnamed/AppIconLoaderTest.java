/*
 * Checks that Glide, given an ApplicationInfo as its model, resolves it to the icon the package
 * manager holds for that package. A fake package gets a solid-colour icon, the request is
 * submitted, and the loaded drawable's colour is compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {

    @Test
    public void glideLoadsAnInstalledAppsIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // A distinct ARGB colour ties the loaded drawable back to this exact icon.
        shadowOf(app.getPackageManager()).setApplicationIcon(info.packageName, new ColorDrawable(0xFF112233));

        FutureTarget<Drawable> icon = Glide.with(app).load(app.getPackageManager().getApplicationInfo(info.packageName, 0)).submit();
        // Glide decodes off the main thread and may deliver through the main looper. The loop
        // idles the looper and sleeps in 10 ms steps, and gives up after 2000 rounds (about 20 s)
        // so that a hang fails the assertion instead of blocking.
        for (int i = 0; i < 2000 && !icon.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(icon.isDone());
        assertEquals(0xFF112233, ((ColorDrawable) icon.get()).getColor());
    }
}
