package com.dralera.applockfinger.features.theme;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.dralera.applockfinger.features.lock.applock.LockAppActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZzDbgThemesTest {
    @Test
    public void dbg() throws Exception {
        ShadowLog.stream = System.out;
        RuntimeEnvironment.getApplication().getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).edit().putInt("theme_pos_selected", 1).commit();
        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class,
                new Intent().putExtra("PACKAGE_LOCK", "com.example.locked")).setup().get();
        ImageView background = lock.findViewById(R.id.img_bg_set_code);
        System.out.println("DBG finishing=" + lock.isFinishing() + " w=" + background.getWidth() + " h=" + background.getHeight() + " tag=" + background.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) + " tag0=" + background.getTag());
        for (int i = 0; i < 50 && background.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("DBG after w=" + background.getWidth() + " h=" + background.getHeight() + " d=" + background.getDrawable() + " tag0=" + background.getTag());
    }
}
