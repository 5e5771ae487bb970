/*
 * Shows AppItem rows in a RecyclerView, each with the app's icon, name and a locked or unlocked
 * icon, and lets the user flip an app's lock state by tapping its row. setItems must be called
 * before the list is laid out, because getItemCount reads items without a null check.
 * onBindViewHolder stores each row's position in its holder. ItemCenterHolder.onClick later uses
 * that position to read and flip the same item, save it, and redraw the row. It then posts two
 * sticky EventBus events and logs an analytics event. The toggle only happens once both usage and
 * overlay permission are granted.
 */
package com.dralera.applockfinger.features.main.search;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.LockStateEvent;
import unnamed.ToggleEvent;

public class ListAppSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<AppItem> items;
    /**
     * Reused on every bind, so it only ever holds the ApplicationInfo of the row bound most
     * recently.
     */
    public ApplicationInfo appInfo;
    public final FirebaseAnalytics analytics;

    public ListAppSearchAdapter(Activity activity) {
        this.activity = activity;
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setItems has not been called yet.
        return items.size();
    }

    public void setItems(List<AppItem> appInfoList) {
        // The adapter keeps a reference to the caller's list rather than a copy.
        this.items = appInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_app_center, viewGroup, false);
        return new ItemCenterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemCenterHolder holder = (ItemCenterHolder) viewHolder;

        // Updated on every bind, so a recycled holder always points at the item it currently
        // shows.
        holder.position = position;
        // Holders are recycled, so each bind resets the row to show its content with the spinner
        // hidden.
        holder.progressBarCenter.setVisibility(View.GONE);
        holder.layoutAppCenter.setVisibility(View.VISIBLE);

        AppItem item = items.get(position);

        try {
            // If the package is no longer installed, the icon is cleared, but the title and lock
            // icon are still set.
            appInfo = activity.getPackageManager().getApplicationInfo(item.packageName, 0);
            Glide.with(activity).load(appInfo).into(holder.imgAppIcon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Clearing the icon stops a recycled row from still showing the previous app's icon.
            Glide.with(activity).clear(holder.imgAppIcon);
        }

        holder.txtAppTitle.setText(item.appName);

        // skipMemoryCache(true) means each bind loads the lock or unlock drawable again instead of
        // taking it from Glide's memory cache.
        if (item.locked) {
            Glide.with(activity).load(R.drawable.ic_locked).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true))
                    .into(holder.btnLock);
        } else {
            Glide.with(activity).load(R.drawable.ic_unlock).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true))
                    .into(holder.btnLock);
        }
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's activity, items, analytics and
     * notifyItemChanged.
     */
    public class ItemCenterHolder extends RecyclerView.ViewHolder {
        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public LinearLayout layoutAppCenter;
        public ProgressBar progressBarCenter;
        public int position;

        public ItemCenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClick() {
            // Usage permission is checked first. Without it, only the usage request is made and
            // overlay permission is not checked on that tap.
            if (AppUtils.hasUsagePermission(activity)) {
                if (!AppUtils.hasOverlayPermission(activity)) {
                    AppUtils.requestOverlayPermission(activity);
                } else {
                    AppItem appItem = items.get(position);
                    // This changes the AppItem object inside the caller's list, so the caller also
                    // sees the new lock state.
                    appItem.locked = !appItem.locked;
                    appItem.save();
                    // Runs onBindViewHolder again for this row, which swaps the lock icon to match
                    // the new state.
                    notifyItemChanged(position);

                    ToggleEvent toggleEvent = new ToggleEvent(
                            appItem
                    );
                    // Sticky posts are kept by EventBus, so subscribers that register later still
                    // receive the most recent event of each type.
                    EventBus.getDefault().postSticky(toggleEvent);

                    LockStateEvent lockStateEvent = new LockStateEvent(
                            appItem
                    );
                    EventBus.getDefault().postSticky(lockStateEvent);
                    String name;
                    Bundle bundle = new Bundle();
                    // The name comes from the state after the toggle. For example, an item that
                    // was unlocked is now locked, so "SearchScr_click_icon_lock" is logged.
                    if (appItem.locked) {
                        name = "SearchScr_click_icon_lock";
                        analytics.logEvent(name, bundle);
                    } else {
                        name = "SearchScr_click_icon_unlock";
                        analytics.logEvent(name, bundle);
                    }
                }
            } else {
                AppUtils.requestUsagePermission(activity);
            }
        }
    }
}
