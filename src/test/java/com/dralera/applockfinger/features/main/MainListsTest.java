package com.dralera.applockfinger.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppItem;
import unnamed.InstalledApps;

/** A lock toggled in the all-apps list shows in the locked list and survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class MainListsTest {

    static View rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txt_app_title);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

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
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void lockInAllAppsListShowsInLockedListAndSurvivesRestart() throws Exception {
        InstalledApps.installThreeAndSeed();
        InstalledApps.grantPermissions();
        ActivityController<MainActivity> first = start();
        MainActivity activity = first.get();
        assertTrue(packages(activity.lockAppFragment.adapter.items).isEmpty());

        rowOf(activity.allAppFragment.rvApplication, "Chat").findViewById(R.id.btn_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("com.example.chat"), packages(activity.lockAppFragment.adapter.items));

        first.pause().stop().destroy();
        MainActivity restarted = start().get();
        assertEquals(List.of("com.example.chat"), packages(restarted.lockAppFragment.adapter.items));
        assertEquals(View.GONE, restarted.lockAppFragment.layoutEmpty.getVisibility());
        for (AppItem item : restarted.allAppFragment.adapter.displayItems) {
            if (item != null) {
                assertEquals(item.packageName.equals("com.example.chat"), item.locked);
            }
        }

        // Unlocking from the locked list updates the all-apps row.
        rowOf(restarted.lockAppFragment.rvLockApp, "Chat").findViewById(R.id.btn_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(packages(restarted.lockAppFragment.adapter.items).isEmpty());
        for (AppItem item : restarted.allAppFragment.adapter.displayItems) {
            assertFalse(item != null && item.locked);
        }
    }
}
