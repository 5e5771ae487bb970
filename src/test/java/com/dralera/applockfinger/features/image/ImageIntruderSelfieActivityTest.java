/*
 * Checks one saved intruder photo through the photo list. A small file is written into the hidden
 * DCIM folder, and the list is laid out to get its first row. Tapping the row opens the photo as a
 * content uri with read permission, and the delete button removes the file, the list entry and the
 * stored row.
 */
package com.dralera.applockfinger.features.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppUtils;
import unnamed.IntruderImage;
import unnamed.QueryBuilder;
import unnamed.QueryFilter;
import unnamed.QueryRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageIntruderSelfieActivityTest {

    @Test
    public void opensPhotoThroughProviderAndDeletesFileAndRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device, DCIM lies under the external storage root that the provider's paths name.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The same hidden folder, named with a dot followed by the package name, that the camera
        // test reads.
        File folder = new File(AppUtils.ensureDirectory(AppUtils.ensureDcimDirectory("." + app.getPackageName())));
        File photo = new File(folder, "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Two bytes are enough, since the test only needs the file to exist.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8});
        }

        ImageIntruderSelfieActivity activity = Robolectric.buildActivity(ImageIntruderSelfieActivity.class).setup().get();
        RecyclerView list = activity.rcvListImage;
        // Laid out at 720x1280 so that position 0 has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.layout_item_image_security).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertEquals(app.getPackageName() + ".provider", open.getData().getAuthority());
        assertEquals("image/*", open.getType());
        // The read grant lets the app that receives the intent open the uri.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        row.findViewById(R.id.img_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting clears the photo from three places: the file on disk, the adapter, and the
        // IntruderImage table, read here with a query that has no filters.
        assertFalse(photo.exists());
        assertEquals(0, activity.adapter.getItemCount());
        assertTrue(new QueryRunner<>(new QueryBuilder(new QueryFilter[0]), IntruderImage.class).queryList().isEmpty());
    }
}
