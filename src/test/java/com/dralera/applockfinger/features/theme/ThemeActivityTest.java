/*
 * Tests ThemeActivity. The theme list is stored with Hawk under "theme_list_preview", and the
 * selected index in shared preferences under "theme_pos_selected", read back with -1 when absent.
 * open() lays the list out at 720x4000, so tapTheme can click rows by adapter position. Applying
 * an enabled theme stores it and makes the lock screen show its background, and a shorter stored
 * list sets the item count. Locked theme 2 opens a dialog whose watch-video action fails without
 * network, without an ad fill, or when the video closes without reward. Only a delivered reward
 * stores theme 2 as dark and selected.
 */
package com.dralera.applockfinger.features.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dralera.applockfinger.data.model.Theme;
import com.dralera.applockfinger.features.lock.applock.LockAppActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.Themes;

/**
 * Native graphics and a fixed xhdpi 360x640dp screen let real bitmaps decode, so pixel colours can
 * be compared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThemeActivityTest {

    @After
    public void tearDown() {
        // These static test hooks would otherwise carry ad fill or an open video into the next
        // test.
        MobileAds.setTestFill(false);
        RewardedVideoAd.closeForTest();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ThemeActivity open() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // The 4000 px height keeps every theme row attached. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and tapTheme would then throw.
        activity.rcvTheme.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.rcvTheme.layout(0, 0, 720, 4000);
        return activity;
    }

    private static void tapTheme(ThemeActivity activity, int position) {
        activity.rcvTheme.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static ArrayList<Theme> stored() {
        return Hawk.get("theme_list_preview");
    }

    private static int storedPosition() {
        // -1 means no selection was stored. The failed-video tests expect exactly that.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE)
                .getInt("theme_pos_selected", -1);
    }

    /** Taps the locked theme 2 and "watch video" in the dialog that opens. */
    private static void watchVideoForLockedTheme(ThemeActivity activity) {
        tapTheme(activity, 2);
        assertTrue(activity.themeDialog.isShowing());
        activity.themeDialog.findViewById(R.id.layout_watch_ads).performClick();
        idle();
    }

    @Test
    public void applyingUnlockedTheme_storesIt_andLockScreenShowsItsBackground() {
        ArrayList<Theme> themes = stored();
        // Theme 1 is enabled and written back before the activity opens, so tapping it applies it
        // without the dialog.
        themes.get(1).setEnabled(true);
        Hawk.put("theme_list_preview", themes);
        ThemeActivity activity = open();

        tapTheme(activity, 1);

        assertFalse(activity.themeDialog.isShowing());
        assertEquals(1, storedPosition());
        assertTrue(stored().get(1).isSelected());
        assertFalse(stored().get(0).isSelected());

        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class,
                new Intent().putExtra("PACKAGE_LOCK", "com.example.locked")).setup().get();
        ImageView background = lock.findViewById(R.id.img_bg_set_code);
        // Glide decodes off the main thread and waits for a laid-out view: advance frames until it lands.
        for (int i = 0; i < 1000 && background.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives the decode thread time to work, and the looper advance delivers
            // its result. The loop stops at 1000 rounds, about 20 s of sleep, or as soon as a
            // drawable is set.
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        // The expected colour is the top-left pixel of theme 1's background resource, compared
        // with the same pixel of the bitmap shown.
        int expected = ((BitmapDrawable) lock.getDrawable(Themes.backgrounds.get(1))).getBitmap().getPixel(0, 0);
        assertEquals(expected, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void storedListShorterThanTheDefaults_showsEachStoredTheme() {
        // Only the first three stored themes are kept, and the adapter must show exactly those
        // three.
        Hawk.put("theme_list_preview", new ArrayList<>(stored().subList(0, 3)));
        ThemeActivity activity = open();
        assertEquals(3, activity.rcvTheme.getAdapter().getItemCount());
    }

    @Test
    public void withoutNetwork_adIsNotRequested() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info means no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        ThemeActivity activity = open();

        watchVideoForLockedTheme(activity);

        // Without network no rewarded ad is created, the no-internet toast shows and no loading
        // view is left visible.
        assertNull(activity.rewardedVideoAd);
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void noFill_showsErrorToast_andThemeStaysLocked() {
        ThemeActivity activity = open();

        watchVideoForLockedTheme(activity);

        assertEquals(activity.getString(R.string.not_show_ads), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // With no fill, theme 2 must stay neither enabled nor dark in memory and not dark in
        // storage, and no position is stored.
        assertFalse(activity.themes.get(2).isEnabled() || activity.themes.get(2).isDark());
        assertFalse(stored().get(2).isDark());
        assertEquals(-1, storedPosition());
    }

    @Test
    public void videoClosedWithoutReward_showsErrorDialog_andThemeStaysLocked() {
        MobileAds.setTestFill(true);
        ThemeActivity activity = open();
        watchVideoForLockedTheme(activity);

        // The video is closed before any reward is delivered, which must leave the error dialog
        // showing and theme 2 unchanged.
        assertTrue(RewardedVideoAd.closeForTest());

        assertTrue(activity.errorDialog.isShowing());
        assertFalse(stored().get(2).isDark());
        assertEquals(-1, storedPosition());
    }

    @Test
    public void reward_unlocksAndAppliesTheme() {
        MobileAds.setTestFill(true);
        ThemeActivity activity = open();
        watchVideoForLockedTheme(activity);
        // The loading view is visible while the video is open and must hide once the reward
        // arrives.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());

        // After the reward, theme 2 is stored dark and selected at position 2, and theme 0 loses
        // its selection.
        assertTrue(RewardedVideoAd.deliverRewardForTest("theme", 1));

        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertFalse(activity.errorDialog.isShowing());
        assertEquals(2, storedPosition());
        assertTrue(stored().get(2).isDark());
        assertTrue(stored().get(2).isSelected());
        assertFalse(stored().get(0).isSelected());
    }
}
