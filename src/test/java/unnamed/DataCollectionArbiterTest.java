/*
 * Pins the order in which DataCollectionArbiter decides whether collection is on, and the gating
 * of its two tasks. A stored preference beats the manifest meta-data flag, which beats the boolean
 * passed to AppOptions. The collection task completes only after consent is granted on an arbiter
 * whose init task is already complete.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionArbiterTest {
    static final String KEY = "firebase_crashlytics_collection_enabled";
    final Application app = RuntimeEnvironment.getApplication();

    void manifest(boolean enabled) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, enabled);
        // Writes the flag into the application meta-data the package manager returns for this app,
        // as a manifest entry would.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void preferenceWinsOverManifestWhichWinsOverAppDefault() {
        assertTrue(new DataCollectionArbiter(new AppOptions(app, true)).isCollectionEnabled());
        assertFalse(new DataCollectionArbiter(new AppOptions(app, false)).isCollectionEnabled());

        // The manifest flag now stays false for the rest of the test, so it overrules the app
        // default of true.
        manifest(false);
        assertFalse(new DataCollectionArbiter(new AppOptions(app, true)).isCollectionEnabled());

        // commit writes synchronously, so the arbiter built on the next line reads the preference.
        PrefsUtil.getPreferences(app).edit().putBoolean(KEY, true).commit();
        assertTrue(new DataCollectionArbiter(new AppOptions(app, false)).isCollectionEnabled());
    }

    @Test
    public void collectionWaitsForConsentAndEnabledInit() {
        DataCollectionArbiter disabled = new DataCollectionArbiter(new AppOptions(app, false));
        // With collection disabled, consent alone completes neither task.
        disabled.grantConsent(true);
        assertFalse(disabled.getInitTask().isComplete());
        assertFalse(disabled.getCollectionTask().isComplete());

        DataCollectionArbiter enabled = new DataCollectionArbiter(new AppOptions(app, true));
        assertTrue(enabled.getInitTask().isComplete());
        assertFalse(enabled.getCollectionTask().isComplete());
        try {
            // Passing false must throw IllegalStateException; the catch takes only that type, so
            // any other exception still fails the test.
            enabled.grantConsent(false);
            fail("refused consent must throw");
        } catch (IllegalStateException expected) {
        }
        enabled.grantConsent(true);
        assertTrue(enabled.getCollectionTask().isComplete());
    }
}
