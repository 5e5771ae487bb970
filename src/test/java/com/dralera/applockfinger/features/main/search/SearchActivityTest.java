/*
 * Runs SearchActivity next to a live MainActivity over the three seeded apps. The search list
 * starts with all three, and the text "CHA" narrows it to Chat, so matching is not case-sensitive.
 * Tapping lock on that row stores Chat as locked and adds it to MainActivity's locked list.
 * Clearing the text brings back all three apps.
 */
package com.dralera.applockfinger.features.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralera.applockfinger.AppLockApplication;
import com.dralera.applockfinger.features.main.MainActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppItem;
import unnamed.InstalledApps;

/** Search narrows the list by name as the text changes, and a row toggles the lock. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typingNarrowsByNameAndTapLocksTheAppInBothLists() throws Exception {
        InstalledApps.installThreeAndSeed();
        InstalledApps.grantPermissions();
        // MainActivity is built first and kept, so its locked-list fragment can be checked after
        // the tap made in search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, search.adapter.getItemCount());

        // Upper-case "CHA" must still match "Chat". Idle lets the filtered result reach the
        // adapter.
        search.editText.setText("CHA");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.adapter.getItemCount());
        assertEquals("Chat", search.adapter.items.get(0).appName);

        search.rvListApp.getChildAt(0).findViewById(R.id.btn_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lock is read back from the application's repository, not from the view, so the
        // stored state is checked.
        AppItem stored = AppLockApplication.getInstance(RuntimeEnvironment.getApplication())
                .getAppInfoRepository().findByPackage("com.example.chat");
        assertTrue(stored.locked);
        // Chat is expected at index 1 of the locked adapter's items. Index 0 is not checked here.
        assertEquals("com.example.chat", main.lockAppFragment.adapter.items.get(1).packageName);

        // Empty text restores the full list of three.
        search.editText.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, search.adapter.getItemCount());
    }
}
