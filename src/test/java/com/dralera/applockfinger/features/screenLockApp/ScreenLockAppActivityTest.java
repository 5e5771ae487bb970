package com.dralera.applockfinger.features.screenLockApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppItem;
import unnamed.QueryBuilder;
import unnamed.QueryFilter;
import unnamed.QueryRunner;

/** Keep screen on per app, behind the write-settings permission. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockAppActivityTest {

    private static void setOp(String op, int mode) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(op, Process.myUid(), context.getPackageName(), mode);
    }

    @Test
    public void asksForWriteSettingsThenListsAppsAndTogglesOne() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.example.game";
        game.activityInfo.name = "com.example.game.Main";
        game.nonLocalizedLabel = "Game";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, game);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "com.example.game";
        shadowOf(context.getPackageManager()).installPackage(installed);

        setOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED);
        ScreenLockAppActivity denied = Robolectric.buildActivity(ScreenLockAppActivity.class).setup().get();
        assertEquals(View.VISIBLE, denied.layoutEmptyImage.getVisibility());
        assertEquals(View.GONE, denied.rvApplication.getVisibility());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(denied).getNextStartedActivity().getAction());

        setOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        ScreenLockAppActivity activity = Robolectric.buildActivity(ScreenLockAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.rvApplication;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.layoutEmptyImage.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("Game", ((TextView) row.findViewById(R.id.txt_app_title)).getText().toString());

        row.findViewById(R.id.btn_screen_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppItem saved = new QueryRunner<>(new QueryBuilder(new QueryFilter[0]), AppItem.class).queryList().get(0);
        assertEquals("com.example.game", saved.packageName);
        assertTrue(saved.locked);
    }
}
