/*
 * Shows a list of apps, each with a lock toggle, in a RecyclerView that mixes app rows with ad and
 * cross-promotion rows. topApps and otherApps must be set and buildDisplayList called before the
 * adapter is used, because getItemCount and getItemViewType read displayItems. That list holds
 * null placeholders at the ad and banner positions and app items everywhere else. getItemViewType
 * maps each position to a row type by its offset from topApps.size() and from the list end,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the four app-row
 * holders. A row click goes through the holder's bound position to toggleLock, and updateItem
 * applies a lock change made elsewhere, matched by package name.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.ToggleEvent;

public class AllAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Recommended apps. Their count fixes where the top section ends in getItemViewType and where
     * buildDisplayList puts the cross-banner placeholder.
     */
    public List<AppItem> topApps;
    public List<AppItem> otherApps;
    /**
     * The rows actually shown, built once by buildDisplayList. Null entries are placeholders for
     * ad and banner rows, so any code that reads items must expect nulls at those positions.
     */
    public List<AppItem> displayItems;
    public Activity activity;
    /**
     * Overwritten on every app-row bind with the info of the package being bound; it is a scratch
     * value, not per-row state.
     */
    public ApplicationInfo appInfo;
    /**
     * Set when the first recommended row finishes its delay. After that every bind starts with its
     * progress bar gone, and only rows whose items are still not loaded show the bar again.
     */
    public boolean progressHidden;
    public final FirebaseAnalytics analytics;

    /**
     * Cross-promotion banner row. Its text opens a web page and its image opens a store listing.
     */
    public class AdsCrossHolder extends RecyclerView.ViewHolder {
        public TextView tvAdBanner;
        public ImageView imgCrossBanner;

        public AdsCrossHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgCrossBanner.setBackgroundResource(R.drawable.ic_cross_rsv_1);
            tvAdBanner.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example"))));
            // Tries the store app's URI scheme first and, if no activity can handle it, falls back
            // to the same listing over https.
            imgCrossBanner.setOnClickListener(v -> {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.eco.reverse.reversevideo")));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eco.reverse.reversevideo")));
                }
            });
        }

    }


    /**
     * Row for the first app after the cross banner. onBindViewHolder writes position and onClick
     * reads it, so a click always acts on the last bound position.
     */
    public class ItemTopNormalHolder extends RecyclerView.ViewHolder {

        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public LinearLayout layoutAppNormal;
        public ProgressBar progressBarNormal;

        public int position;

        public ItemTopNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs 1500 ms after an unloaded item is bound. INVISIBLE keeps the progress bar's space,
         * where the other holders use GONE. Marking the item loaded makes later binds show the row
         * at once.
         */
        public void showLayout(int position){
            progressBarNormal.setVisibility(View.INVISIBLE);
            layoutAppNormal.setVisibility(View.VISIBLE);
            displayItems.get(position).loaded = true;
        }

        void onClick() {
            toggleLock(AllAppAdapter.this, position);
        }
    }

    public class ItemTopDefaultHolder extends RecyclerView.ViewHolder {

        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public LinearLayout layoutAppRecommend;
        public ProgressBar progressBarRecommend;

        public int position;

        public ItemTopDefaultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Besides revealing the row, this sets the adapter-wide progressHidden flag, so this row's
         * first reveal changes how every later bind starts.
         */
        public void showLayout(int position){
            progressBarRecommend.setVisibility(View.GONE);
            progressHidden = true;
            layoutAppRecommend.setVisibility(View.VISIBLE);
            displayItems.get(position).loaded = true;
        }

        void onClick() {
            toggleLock(AllAppAdapter.this, position);
        }
    }

    /**
     * Row for every app position that getItemViewType does not give a special type.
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

        public void showLayout(int position){
            progressBarCenter.setVisibility(View.GONE);
            layoutAppCenter.setVisibility(View.VISIBLE);
            displayItems.get(position).loaded = true;
        }

        void onClick() {
            toggleLock(AllAppAdapter.this, position);
        }
    }

    /**
     * Used for the last top app and for the last app in the list.
     */
    public class ItemBottomHolder extends RecyclerView.ViewHolder {
        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public LinearLayout layoutAppbottom;
        public ProgressBar progressBarBottom;

        public int position;

        public ItemBottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void showLayout(int position){
            progressBarBottom.setVisibility(View.GONE);
            layoutAppbottom.setVisibility(View.VISIBLE);
            displayItems.get(position).loaded = true;

        }

        void onClick() {
            toggleLock(AllAppAdapter.this, position);
        }
    }


    /**
     * Checks overlay permission first, then usage access. If either is missing, the matching
     * request starts and the item is left unchanged, so one click can ask for only one permission.
     * With both granted, it flips locked, saves the item, rebinds the row, and posts the event as
     * sticky so subscribers that register later still get the latest toggle. It then logs the lock
     * or unlock event that matches the new state.
     */
    public static void toggleLock(AllAppAdapter adapter, int position) {
        if (AppUtils.hasOverlayPermission(adapter.activity)) {
            if (AppUtils.hasUsagePermission(adapter.activity)) {
                // For the four app-row holders, position is the last bound index, and that index
                // always holds an app item, never a null placeholder, because placeholders sit
                // only at the ad and banner positions.
                AppItem item = adapter.displayItems.get(position);
                item.locked = !item.locked;
                item.save();
                // A range of one row, the same as notifyItemChanged(position), so onBindViewHolder
                // redraws the lock icon.
                adapter.notifyItemRangeChanged(position, 1);
                ToggleEvent event = new ToggleEvent(item);
                EventBus.getDefault().postSticky(event);

                if (item.locked) {
                    adapter.analytics.logEvent("MainScr_click_icon_lock", new Bundle());

                } else {
                    adapter.analytics.logEvent("MainScr_click_icon_unlock", new Bundle());
                }
            } else {
                AppUtils.requestUsagePermission(adapter.activity);
            }
        } else {
            AppUtils.requestOverlayPermission(adapter.activity);
        }
    }





    /**
     * Only stores the activity and gets the analytics instance. The lists stay null, and
     * getItemCount dereferences displayItems, so buildDisplayList must run before the RecyclerView
     * asks for counts.
     */
    public AllAppAdapter(Activity activity) {
        this.activity=activity;
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    // 0: top ad, 1: recommended row, 3: bottom row, 4: bottom ad, 5: normal row, 6: cross banner, 2: center row
    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, so earlier ones win: with a single top app, position 1 is
        // both the first and the last top app and gets type 1. Example with 3 top apps, 5 other
        // apps and no duplicates (11 rows): 0 gives 0, 1 gives 1, 2 gives 2, 3 gives 3, 4 gives 6,
        // 5 gives 5, 6 to 8 give 2, 9 gives 3 and 10 gives 4.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == topApps.size()) {
            return 3;
        } else if((position == topApps.size() + 1)){
            return 6;
        } else if (position == topApps.size()+2){
            return 5;
        } else if (position == displayItems.size() - 2) {
            return 3;
        }else if (position == displayItems.size() - 1) {
            return 4;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Type 2 has no case of its own and reaches default, as does any value not listed.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(activity).inflate(R.layout.item_app_ads, parent, false);
                AdsViewHolder holderTop = new AdsViewHolder(v);
                // Zero width and height keep the ad row in the list without taking space. The
                // bottom ad and the cross banner get the same treatment.
                v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                // AdsViewHolder starts with both spacers hidden, so only the spacer for this end
                // of the list is shown.
                holderTop.topView.setVisibility(View.VISIBLE);
                return holderTop;
            case 1:
                v = LayoutInflater.from(activity).inflate(R.layout.item_app_top_recommend, parent, false);
                return new ItemTopDefaultHolder(v);
            case 3:
                v = LayoutInflater.from(activity).inflate(R.layout.item_app_bottom, parent, false);
                return new ItemBottomHolder(v);
            case 4:
                v = LayoutInflater.from(activity).inflate(R.layout.item_app_ads, parent, false);
                AdsViewHolder holderBottom = new AdsViewHolder(v);
                holderBottom.bottomView.setVisibility(View.VISIBLE);
                v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                return holderBottom;
            case 5:
                v = LayoutInflater.from(activity).inflate(R.layout.item_app_top_normal, parent, false);
                return new ItemTopNormalHolder(v);
            case 6:
                v = LayoutInflater.from(activity).inflate(R.layout.item_cross_banner, parent, false);
                v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                return new AdsCrossHolder(v);
            default:
                v = LayoutInflater.from(activity).inflate(R.layout.item_app_center, parent, false);
                return new ItemCenterHolder(v);
        }
    }



    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    public class AdsViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layoutAds;
        public View topView;
        public View bottomView;
        public ProgressBar progressBar;

        public AdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            topView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            layoutAds.setVisibility(View.GONE);

        }

    }

    /**
     * Searches linearly for the first row with the same package name and skips null placeholders.
     * Only the locked flag is copied over, and nothing happens when no row matches.
     */
    public void updateItem(AppItem appItem) {
        String packageName = appItem.packageName;
        int position = -1;
        for (int i = 0; i < displayItems.size(); i++) {
            AppItem item = displayItems.get(i);
            if (item != null && packageName.equals(item.packageName)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            displayItems.get(position).locked = appItem.locked;
            notifyItemChanged(position);
        }
    }


    /**
     * Only the four app-row holders are filled; ad and banner holders stay as they were created.
     * Each branch records the position for clicks and loads the icon, title and lock icon. It then
     * either starts the 1500 ms loading delay or, if the item is already marked loaded, shows the
     * row directly.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemTopNormalHolder) {
            ItemTopNormalHolder normalHolder = (ItemTopNormalHolder) holder;
            normalHolder.position = position;
            // Hides the bar up front once progressHidden is set. The not-loaded branch below turns
            // it back on, so this lasts only for items that are already loaded.
            if(progressHidden){
                normalHolder.progressBarNormal.setVisibility(View.GONE);
            }


            AppItem item = displayItems.get(position);
            try {
                // When the app has been uninstalled the lookup throws, the icon is cleared, and the
                // title and lock state are still set.
                appInfo = activity.getPackageManager().getApplicationInfo(item.packageName, 0);
                Glide.with(activity).load(appInfo).into(normalHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                Glide.with(activity).clear(normalHolder.imgAppIcon);
            }
            normalHolder.txtAppTitle.setText(item.appName);

            if (item.locked) {
                // The lock-state icons bypass Glide's memory cache, and the disk cache strategy is
                // left to Glide's automatic choice.
                Glide.with(activity).load(R.drawable.ic_locked).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(normalHolder.btnLock);
            } else {
                Glide.with(activity).load(R.drawable.ic_unlock).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(normalHolder.btnLock);
            }

            if(!displayItems.get(position).loaded){
                normalHolder.progressBarNormal.setVisibility(View.VISIBLE);
                normalHolder.layoutAppNormal.setVisibility(View.INVISIBLE);
                // Handler() attaches to the current thread's looper, which is the main thread
                // during binding. The lambda keeps this holder and position, and showLayout later
                // marks the item loaded so rebinds skip the delay.
                new Handler().postDelayed(() -> normalHolder.showLayout(position),1500);
            }
            else{
                // The progress bar is not touched here, so it is hidden only by the progressHidden
                // check above or by an earlier showLayout on this view.
                normalHolder.layoutAppNormal.setVisibility(View.VISIBLE);
            }
        }

        else if (holder instanceof ItemTopDefaultHolder) {
            ItemTopDefaultHolder defaultHolder = (ItemTopDefaultHolder) holder;
            defaultHolder.position = position;
            if(progressHidden){
                defaultHolder.progressBarRecommend.setVisibility(View.GONE);
            }

            AppItem item = displayItems.get(position);
            try {
                appInfo = activity.getPackageManager().getApplicationInfo(item.packageName, 0);
                Glide.with(activity).load(appInfo).into(defaultHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                Glide.with(activity).clear(defaultHolder.imgAppIcon);
            }
            defaultHolder.txtAppTitle.setText(item.appName);

            if (item.locked) {
                Glide.with(activity).load(R.drawable.ic_locked).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(defaultHolder.btnLock);
            } else {
                Glide.with(activity).load(R.drawable.ic_unlock).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(defaultHolder.btnLock);
            }

            if(!displayItems.get(position).loaded){
                defaultHolder.progressBarRecommend.setVisibility(View.VISIBLE);
                defaultHolder.layoutAppRecommend.setVisibility(View.INVISIBLE);
                // Unlike the other rows, this reveal also sets progressHidden.
                new Handler().postDelayed(() -> defaultHolder.showLayout(position),1500);
            }
            else{
                defaultHolder.layoutAppRecommend.setVisibility(View.VISIBLE);
            }


        } else if (holder instanceof ItemBottomHolder) {
            ItemBottomHolder bottomHolder = (ItemBottomHolder) holder;
            bottomHolder.position = position;
            if(progressHidden){
                bottomHolder.progressBarBottom.setVisibility(View.GONE);
            }

            AppItem item = displayItems.get(position);
            try {
                appInfo = activity.getPackageManager().getApplicationInfo(item.packageName, 0);
                Glide.with(activity).load(appInfo).into(bottomHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                Glide.with(activity).clear(bottomHolder.imgAppIcon);
            }
            bottomHolder.txtAppTitle.setText(item.appName);

            if (item.locked) {
                Glide.with(activity).load(R.drawable.ic_locked).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(bottomHolder.btnLock);
            } else {
                Glide.with(activity).load(R.drawable.ic_unlock).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(bottomHolder.btnLock);
            }

            if(!displayItems.get(position).loaded){
                bottomHolder.progressBarBottom.setVisibility(View.VISIBLE);
                bottomHolder.layoutAppbottom.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(() -> bottomHolder.showLayout(position),1500);
            }
            else{
                bottomHolder.layoutAppbottom.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof ItemCenterHolder) {
            ItemCenterHolder centerHolder = (ItemCenterHolder) holder;
            centerHolder.position = position;
            if(progressHidden){
                centerHolder.progressBarCenter.setVisibility(View.GONE);

            }

            AppItem item = displayItems.get(position);
            try {
                appInfo = activity.getPackageManager().getApplicationInfo(item.packageName, 0);
                Glide.with(activity).load(appInfo).into(centerHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                Glide.with(activity).clear(centerHolder.imgAppIcon);
            }
            centerHolder.txtAppTitle.setText(item.appName);

            if (item.locked) {
                Glide.with(activity).load(R.drawable.ic_locked).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(centerHolder.btnLock);
            } else {
                Glide.with(activity).load(R.drawable.ic_unlock).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                        skipMemoryCache(true)).into(centerHolder.btnLock);
            }

            if(!displayItems.get(position).loaded){
                centerHolder.progressBarCenter.setVisibility(View.VISIBLE);
                centerHolder.layoutAppCenter.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(() -> centerHolder.showLayout(position),1500);
            }
            else{
                centerHolder.layoutAppCenter.setVisibility(View.VISIBLE);
            }
        }
    }

    // Merges both lists without duplicate packages, with a placeholder entry at each end
    public final void buildDisplayList() {
        // Runs only once both lists are set, and only the first time. Once displayItems exists,
        // later calls leave it unchanged even if topApps or otherApps have changed.
        if (topApps == null || otherApps == null || displayItems != null) {
            return;
        }
        List<AppItem> items = new ArrayList<AppItem>();
        items.addAll(topApps);
        items.addAll(otherApps);
        displayItems = new ArrayList<>();
        displayItems.add(null);
        // The set keeps the first occurrence of each package, so an app in both lists stays in the
        // top section and is dropped from the other list.
        Set<String> seenPackages = new HashSet<String>();
        for (AppItem item : items) {
            if (seenPackages.add(item.packageName)) {
                displayItems.add(item);
            }
        }
        // Placeholder for the cross banner row after the top apps, when there are any.
        if (!topApps.isEmpty()) {
            displayItems.add(topApps.size() + 1, null);
        }
        // Example: 3 top apps and 5 other apps with no shared packages give 11 entries: a null,
        // the 3 top apps, a null at index 4, the 5 other apps, then this trailing null at index
        // 10.
        displayItems.add(null);
    }
}
