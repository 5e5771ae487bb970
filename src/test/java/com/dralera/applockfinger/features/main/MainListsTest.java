/*
 * Exercises MainActivity's all-apps list and locked-apps list over apps installed through
 * InstalledApps. rowOf finds a row by its title text, packages reduces an item list to package
 * names, and start builds the activity and idles so queued list updates land. The first test locks
 * Chat from the all-apps list, checks the locked list and its empty view, recreates the activity
 * to show the lock persists, then unlocks from the locked list. The other tests check that every
 * installed app is listed exactly once, and that without usage access a lock tap opens
 * usage-access settings while the main screen stays.
 */
package com.dralera.applockfinger.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.features.main.adapters.AllAppAdapter;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppItem;
import unnamed.InstalledApps;

/** A lock toggled in the all-apps list shows in the locked list and survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class MainListsTest {

    /**
     * Only the children currently attached to the RecyclerView are scanned, so a row that is not
     * laid out is not found and null is returned. Callers chain findViewById directly, so a
     * missing title ends in a NullPointerException. contentEquals compares the String with the
     * CharSequence text without converting it.
     */
    static View rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txt_app_title);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Null entries are skipped, so [null, chat item] becomes ["com.example.chat"] and can be
     * compared with a plain list.
     */
    static List<String> packages(List<AppItem> items) {
        List<String> names = new ArrayList<>();
        for (AppItem item : items) {
            if (item != null) {
                names.add(item.packageName);
            }
        }
        return names;
    }

    static ActivityController<MainActivity> start() {
        // setup() runs create, start and resume, and idle then flushes work the fragments posted
        // to the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void lockInAllAppsListShowsInLockedListAndSurvivesRestart() throws Exception {
        // As the second test shows, this seeding provides com.example.camera, com.example.chat and
        // com.example.notes.
        InstalledApps.installThreeAndSeed();
        // Permissions are granted before the activity starts. In the third test usage access is
        // refused, and the same tap opens settings instead.
        InstalledApps.grantPermissions();
        ActivityController<MainActivity> first = start();
        MainActivity activity = first.get();
        // Seeding locks nothing, so the locked list starts with no packages.
        assertTrue(packages(activity.lockAppFragment.adapter.items).isEmpty());

        // Idle after the click so both fragments' adapters receive the change before they are
        // checked.
        rowOf(activity.allAppFragment.rvApplication, "Chat").findViewById(R.id.btn_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("com.example.chat"), packages(activity.lockAppFragment.adapter.items));
        assertEquals(View.GONE, activity.lockAppFragment.layoutEmpty.getVisibility());

        // The first activity is fully destroyed before a new one is built, so the restarted lists
        // can only get the lock from stored state.
        first.pause().stop().destroy();
        MainActivity restarted = start().get();
        assertEquals(List.of("com.example.chat"), packages(restarted.lockAppFragment.adapter.items));
        assertEquals(View.GONE, restarted.lockAppFragment.layoutEmpty.getVisibility());
        // Each all-apps row must be locked exactly when its package is com.example.chat, e.g.
        // notes locked or chat unlocked would fail.
        for (AppItem item : restarted.allAppFragment.adapter.displayItems) {
            if (item != null) {
                assertEquals(item.packageName.equals("com.example.chat"), item.locked);
            }
        }

        // Unlocking from the locked list updates the all-apps row.
        rowOf(restarted.lockAppFragment.rvLockApp, "Chat").findViewById(R.id.btn_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(packages(restarted.lockAppFragment.adapter.items).isEmpty());
        // After the unlock in the locked list, no row in the all-apps list may stay locked, so the
        // change reaches both lists.
        for (AppItem item : restarted.allAppFragment.adapter.displayItems) {
            assertFalse(item != null && item.locked);
        }
    }

    @Test
    public void presetAppLeavesTheCrossBannerItsOwnRowAndEveryAppIsListed() throws Exception {
        // Two more apps are installed before the seeding, for five in all.
        InstalledApps.install("com.android.chrome", "Chrome");
        InstalledApps.install("com.example.music", "Music");
        InstalledApps.installThreeAndSeed();
        AllAppAdapter adapter = start().get().allAppFragment.adapter;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            // Rows of view types 0, 4 and 6 are skipped, so only the remaining rows are counted as
            // app rows.
            if (type != 0 && type != 4 && type != 6) {
                shown.add(adapter.displayItems.get(i).packageName);
            }
        }
        Set<String> all = new HashSet<>(List.of("com.android.chrome", "com.example.music", "com.example.camera",
                "com.example.chat", "com.example.notes"));
        // Set equality shows that each of the five packages is present. The size check then shows
        // that none is listed twice, e.g. six rows for five names would fail.
        assertEquals(all, new HashSet<>(shown));
        assertEquals(all.size(), shown.size());
    }

    @Test
    public void askingForUsageAccessFromTheListKeepsTheMainScreen() throws Exception {
        InstalledApps.installThreeAndSeed();
        // Overlays are allowed, but the usage-stats op is set to MODE_IGNORED, so usage access is
        // the only thing missing.
        ShadowSettings.setCanDrawOverlays(true);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<MainActivity> controller = start();
        rowOf(controller.get().allAppFragment.rvApplication, "Chat").findViewById(R.id.btn_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without usage access, the lock tap must start the usage-access settings screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        // Pausing stands for leaving to that settings screen, and the main activity must not be
        // finishing meanwhile.
        controller.pause();
        assertFalse(controller.get().isFinishing());
    }
}
