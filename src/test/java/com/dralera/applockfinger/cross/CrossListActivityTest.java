/*
 * Checks the cross list screen end to end. The test gives the recycler view an exact 1080x1920
 * size and lays it out by hand so its rows exist. It then reads the two app titles and the view
 * types in the first app's screenshot strip. Finally it follows the install, info and back
 * buttons.
 */
package com.dralera.applockfinger.cross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.cross.group.GroupAdapter;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cross list shows the apps of assets/cross/app_config.json. */
@RunWith(RobolectricTestRunner.class)
public class CrossListActivityTest {

    @Test
    public void listShowsTheJsonAppsAndButtonsWork() {
        CrossListActivity activity = Robolectric.buildActivity(CrossListActivity.class).setup().get();
        RecyclerView list = activity.rcvCross;
        // Measure and layout are called directly so the rows exist before findViewByPosition is
        // called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs anything posted during the layout pass before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();

        GroupAdapter adapter = (GroupAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Reverse Video", ((TextView) row.findViewById(R.id.txt_app_title)).getText().toString());
        assertEquals("Sample App", ((TextView) list.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.txt_app_title)).getText().toString());

        // Screenshot strip: spacer first, then a tall (108x320) and a square (120x120) shot.
        ItemAdapter shots = adapter.itemAdapters.get(0);
        // The strip's adapter numbers its view types 2 for the leading spacer, 0 for the tall shot
        // and 1 for the square one.
        assertEquals(3, shots.getItemCount());
        assertEquals(2, shots.getItemViewType(0));
        assertEquals(0, shots.getItemViewType(1));
        assertEquals(1, shots.getItemViewType(2));

        // The binding's clicks are debounced until the main looper runs again.
        row.findViewById(R.id.btn_app_install).performClick();
        // Without this idle the debounce would still be closed and the info click below would be
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Only the end of the store link is checked, so the link's host and path can change
        // without breaking the test.
        assertTrue(install.getDataString().endsWith("id=com.eco.reverse.reversevideo"));

        activity.findViewById(R.id.btn_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The info button opens the url kept in the cross_info_url string resource.
        assertEquals(activity.getString(R.string.cross_info_url),
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btn_back).performClick();
        // Back finishes the activity and starts nothing, so only isFinishing is checked.
        assertTrue(activity.isFinishing());
    }
}
