/*
 * Screen that lists image files from a dot-prefixed folder named after the package under DCIM. It
 * stores one IntruderImage row per file, fills ImageSecurityAdapter from a database query, and
 * shows the result as a two-column grid. When the folder is not a directory, cannot be listed or
 * holds no files, it shows a placeholder image instead. injectComponent creates the adapter and
 * the binding sets the view fields, so both must be in place once super.onCreate returns.
 */
package com.dralera.applockfinger.features.image;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.goodnelly.applock.fingerprintlock.R;

import java.io.File;
import java.util.Date;

import unnamed.ActivityComponent;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DaggerAppComponent;
import unnamed.IntruderImage;
import unnamed.QueryBuilder;
import unnamed.QueryRunner;

public class ImageIntruderSelfieActivity extends BaseActivity {
    public Toolbar toolbar;
    public ImageSecurityAdapter adapter;
    public RecyclerView rcvListImage;
    public ImageView imgImageEmpty;
    public LinearLayout layoutEmptyImage;
    public File[] imageFiles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_list;
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        adapter = new ImageSecurityAdapter(AppUtils.provideActivity(
                ((DaggerAppComponent.ActivityComponentImpl) activityComponent).activityModule));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.security_image);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        File file = new File(
                AppUtils.ensureDirectory(AppUtils.ensureDcimDirectory("." + getPackageName())) + File.separator);
        // listFiles returns null when the path is not a directory or cannot be read. The
        // assignment keeps the array for the loop below, and short-circuiting skips the listing
        // when isDirectory is false.
        if (!file.isDirectory() || (imageFiles = file.listFiles()) == null || imageFiles.length <= 0) {
            showEmptyState();

        } else {
            layoutEmptyImage.setVisibility(View.GONE);
            rcvListImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageFiles.length; i++) {
                Date date = new Date(imageFiles[i].lastModified());
                // Each run saves a new row for every file, built from its absolute path, its
                // last-modified time as Date.toString text, and true.
                new IntruderImage(imageFiles[i].getAbsolutePath(), date.toString(), true).save();
            }
            // The grid shows the rows returned by this query, not the imageFiles array itself.
            adapter.items = new QueryRunner<>(new QueryBuilder(), IntruderImage.class).queryList();
            rcvListImage.setLayoutManager(new GridLayoutManager(this, 2));
            rcvListImage.setAdapter(adapter);

        }

    }

    /**
     * Hides the grid and shows the empty layout, with ic_no_image loaded into it by Glide.
     */
    public final void showEmptyState() {
        layoutEmptyImage.setVisibility(View.VISIBLE);
        Glide.with(this)
              .load(R.drawable.ic_no_image)
              .into(imgImageEmpty);
        rcvListImage.setVisibility(View.GONE);

    }
}
