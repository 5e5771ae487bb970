/*
 * Shows the app list in a RecyclerView, one row per app with its icon, its name and a lock switch
 * image. Binding looks up the installed package to load its icon, then picks the on or off
 * drawable from the item's locked flag. A tap on a row goes through the holder's onClick. That
 * method checks two permissions, flips and saves the item, then asks the adapter to rebind only
 * that row so the switch image updates.
 */
package com.dralera.applockfinger.features.screenLockApp.adapter;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.goodnelly.applock.fingerprintlock.R;

import java.util.List;

import unnamed.AppItem;
import unnamed.AppUtils;

public class ScreenLockAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be assigned before the RecyclerView first asks for the count, because rows index
     * straight into it by adapter position.
     */
    public List<AppItem> items;
    public Activity activity;
    /**
     * A scratch value that each bind overwrites; it only carries the looked-up package info into
     * the icon load.
     */
    public ApplicationInfo appInfo;

    public ScreenLockAppAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemTopNormalHolder) {
            ItemTopNormalHolder itemTopNormalHolder = (ItemTopNormalHolder) viewHolder;
            // Stored so the holder's onClick knows which item to toggle; every rebind refreshes
            // it, including after the row is recycled.
            itemTopNormalHolder.position = position;

            AppItem app = items.get(position);
            try {
                // An uninstalled package throws here and skips the icon load; the catch clears the
                // icon a recycled view showed before.
                appInfo = activity.getPackageManager().getApplicationInfo(app.packageName, 0);
                Glide.with(activity)
                        .load(appInfo)
                        .into(itemTopNormalHolder.imgAppIcon);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Glide.with(activity).clear(itemTopNormalHolder.imgAppIcon);
            }

            itemTopNormalHolder.txtAppTitle.setText(app.appName);
            // The switch images skip the memory cache, so each bind loads the drawable that
            // matches the current locked flag.
            if (app.locked) {
                Glide.with(activity)
                        .load(R.drawable.ic_light_on)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(itemTopNormalHolder.btnLock);

            } else {
                Glide.with(activity)
                        .load(R.drawable.ic_light_off)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(itemTopNormalHolder.btnLock);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // There is only one row type, so viewType is ignored. The row is inflated unattached, and
        // the parent supplies its layout params.
        return new ItemTopNormalHolder(layoutInflater.inflate(R.layout.item_app_screen_lock, viewGroup, false));
    }

    public class ItemTopNormalHolder extends RecyclerView.ViewHolder {
        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public LinearLayout layoutAppNormal;

        public int position;

        public ItemTopNormalHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }

        /**
         * Usage access is checked first, then overlay permission. If either is missing, the user
         * is sent to the matching request and the item stays unchanged. With both granted, an
         * unlocked item at position 3 becomes locked, is saved, and only row 3 is rebound.
         */
        public void onClick() {
            if (AppUtils.hasUsagePermission(activity)) {
                if (AppUtils.hasOverlayPermission(activity)) {
                    AppItem app = items.get(position);
                    app.locked = !app.locked;
                    app.save();
                    notifyItemRangeChanged(position, 1);
                } else {
                    AppUtils.requestOverlayPermission(activity);
                }
            } else {
                AppUtils.requestUsagePermission(activity);
            }
        }
    }
}
