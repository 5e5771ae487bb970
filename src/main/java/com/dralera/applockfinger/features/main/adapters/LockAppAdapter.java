/*
 * Shows installed apps as rows with a lock toggle. setItems inserts a null entry at index 0 of the
 * given list, and that entry is drawn as a zero-size ads row. getItemViewType picks each row's
 * style from its position, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills in the icon, name and lock image and stores the position in the holder. A tap on a row or
 * on its lock button goes to toggleLock, which checks two permissions, flips and saves the item's
 * lock state, posts sticky events on the default EventBus and removes the row. updateApp applies
 * lock changes that come from elsewhere.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.LockStateEvent;
import unnamed.HideAdsEvent;

public class LockAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed to setItems, with the null header at index 0, so app
     * entries start at index 1. It must be set before RecyclerView asks for the item count.
     */
    public List<AppItem> items;
    /**
     * Used to inflate rows, to look up packages, as the Glide context, and for the permission
     * checks and requests.
     */
    public Activity activity;

    /**
     * Style for position 1 when at least two apps follow the header.
     */
    public class ItemTopRecommendHolder extends RecyclerView.ViewHolder {
        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public LinearLayout layoutAppRecommend;
        public ProgressBar progressBarRecommend;
        public TextView txtGroup;

        /**
         * Written by onBindViewHolder and read by onClick; it is only correct until the rows
         * shift, which is why toggleLock rebinds the rows that follow.
         */
        public int position;

        public ItemTopRecommendHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind builds the matching view-binding class, which fills the fields
            // above and wires clicks to onClick, so the fields are usable only after this call.
            ButterKnife.bind(this, itemView);
            txtGroup.setText("Locked");
        }

        // Bound to both the lock button and the whole row
        public void onClick() {
            toggleLock(LockAppAdapter.this, position);
        }
    }

    /**
     * Style for every position between the top row and the last one; onCreateViewHolder also uses
     * it for any view type it does not list.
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

        // Bound to both the lock button and the whole row
        public void onClick() {
            toggleLock(LockAppAdapter.this, position);
        }
    }

    /**
     * Style for the last position when the list holds at least two apps.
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

        // Bound to both the lock button and the whole row
        public void onClick() {
            toggleLock(LockAppAdapter.this, position);
        }
    }

    /**
     * Style used when exactly one app follows the header, so that row is both the first and the
     * last.
     */
    public class ItemRoundHolder extends RecyclerView.ViewHolder {
        public ImageView imgAppIcon;
        public TextView txtAppTitle;
        public ImageView btnLock;
        public int position;

        public ItemRoundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Bound to both the lock button and the whole row
        public void onClick() {
            toggleLock(LockAppAdapter.this, position);
        }
    }

    /**
     * Holder for the null header entry at index 0; it binds no app data.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layoutAdsLockApp;
        public View topViewLockApp;
        public ProgressBar progressBarLockApp;

        public AdsViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The ads content starts hidden; onCreateViewHolder then makes topViewLockApp visible.
            layoutAdsLockApp.setVisibility(View.GONE);
        }
    }

    public LockAppAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Worked examples, with the header counted in size: size 2 gives types 0, 4; size 3 gives 0,
     * 1, 3; size 5 gives 0, 1, 2, 2, 3. The last-row test comes after the position 1 test, so with
     * a single app, position 1 is caught there and turned into 4.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = 0;
        } else if (position == 1) {
            viewType = 1;
            if (items.size() == 2) {
                viewType = 4;
            }
        } else if (position == items.size() - 1) {
            viewType = 3;
        } else {
            viewType = 2;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_app_top_recommend, parent, false);
                holder = new ItemTopRecommendHolder(itemView);
                break;
            case 3:
                // item bottom
                itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_app_bottom, parent, false);
                holder = new ItemBottomHolder(itemView);
                break;
            case 4:
                // item round
                itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_app_round, parent, false);
                holder = new ItemRoundHolder(itemView);
                break;
            case 0:
                itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_app_ads_lock_app, parent, false);
                holder = new AdsViewHolder(itemView);
                // Zero width and height let the null header fill adapter position 0 without taking
                // any space on screen.
                itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                ((AdsViewHolder) holder).topViewLockApp.setVisibility(View.VISIBLE);
                break;
            default:
                // case 2: item center
                itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_app_center, parent, false);
                holder = new ItemCenterHolder(itemView);
                break;
        }
        return holder;
    }

    /**
     * Dispatches on holder class, not view type. Each app branch repeats the same steps: store the
     * position for clicks, show the content layout instead of the progress bar where the holder
     * has one, load the icon, set the name, and pick the locked or unlocked drawable from
     * item.locked.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemRoundHolder) {
            ItemRoundHolder viewHolder = (ItemRoundHolder) holder;
            // Must be refreshed on every bind because holders are recycled across positions.
            viewHolder.position = position;

            AppItem item = items.get(position);
            // If the package is no longer installed, the icon is cleared, so a recycled holder does
            // not show the previous app's icon.
            try {
                ApplicationInfo ai = activity.getPackageManager()
                        .getApplicationInfo(item.packageName, 0);
                Glide.with(activity)
                        .load(ai)
                        .into(viewHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Glide.with(activity).clear(viewHolder.imgAppIcon);
            }


            viewHolder.txtAppTitle.setText(item.appName);

            Integer imageLock;

            if (item.locked) {
                imageLock = R.drawable.ic_locked;
                // The lock drawable is loaded with Glide's memory cache skipped.
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);
            } else {
                imageLock = R.drawable.ic_unlock;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);

            }

        } else if (holder instanceof ItemTopRecommendHolder) {
            ItemTopRecommendHolder viewHolder = (ItemTopRecommendHolder) holder;
            viewHolder.position = position;

            viewHolder.progressBarRecommend.setVisibility(View.GONE);
            viewHolder.layoutAppRecommend.setVisibility(View.VISIBLE);

            AppItem item = items.get(position);
            try {
                ApplicationInfo ai = activity.getPackageManager()
                        .getApplicationInfo(item.packageName, 0);
                Glide.with(activity)
                        .load(ai)
                        .into(viewHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Glide.with(activity).clear(viewHolder.imgAppIcon);
            }


            viewHolder.txtAppTitle.setText(item.appName);

            Integer imageLock;

            if (item.locked) {
                imageLock = R.drawable.ic_locked;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);
            } else {
                imageLock = R.drawable.ic_unlock;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);

            }

        } else if (holder instanceof ItemBottomHolder) {
            ItemBottomHolder viewHolder = (ItemBottomHolder) holder;
            viewHolder.position = position;

            viewHolder.progressBarBottom.setVisibility(View.GONE);
            viewHolder.layoutAppbottom.setVisibility(View.VISIBLE);

            AppItem item = items.get(position);
            try {
                ApplicationInfo ai = activity.getPackageManager()
                        .getApplicationInfo(item.packageName, 0);
                Glide.with(activity)
                        .load(ai)
                        .into(viewHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Glide.with(activity).clear(viewHolder.imgAppIcon);
            }


            viewHolder.txtAppTitle.setText(item.appName);

            Integer imageLock;

            if (item.locked) {
                imageLock = R.drawable.ic_locked;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);
            } else {
                imageLock = R.drawable.ic_unlock;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);

            }
        } else if(holder instanceof AdsViewHolder) {
            // The ads row has nothing to bind
        } else {
            // Any holder not matched above is cast here, which works only while onCreateViewHolder
            // creates just these five holder classes.
            ItemCenterHolder viewHolder = (ItemCenterHolder) holder;
            viewHolder.position = position;

            viewHolder.progressBarCenter.setVisibility(View.GONE);
            viewHolder.layoutAppCenter.setVisibility(View.VISIBLE);

            AppItem item = items.get(position);
            try {
                ApplicationInfo ai = activity.getPackageManager()
                        .getApplicationInfo(item.packageName, 0);
                Glide.with(activity)
                        .load(ai)
                        .into(viewHolder.imgAppIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Glide.with(activity).clear(viewHolder.imgAppIcon);
            }


            viewHolder.txtAppTitle.setText(item.appName);

            Integer imageLock;

            if (item.locked) {
                imageLock = R.drawable.ic_locked;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);
            } else {
                imageLock = R.drawable.ic_unlock;
                Glide.with(activity)
                        .load(imageLock)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true))
                        .into(viewHolder.btnLock);

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the null header too, so an empty app list passed to setItems still gives one row.
        return items.size();
    }

    /**
     * Inserts the header into the caller's own list rather than a copy, so the caller sees the
     * null as well, and passing the same list again adds a second null. The list must support add
     * at an index. No change notification is sent here.
     */
    public void setItems(List<AppItem> items) {
        items.add(0, null);
        this.items = items;
    }

    /**
     * Called by each app holder's onClick with the position stored at bind time. If the overlay or
     * usage permission is missing, it requests that permission and returns with nothing changed,
     * so the user must tap again after granting it.
     */
    public static void toggleLock(LockAppAdapter adapter, int position) {
        if (!AppUtils.hasOverlayPermission(adapter.activity)) {
            AppUtils.requestOverlayPermission(adapter.activity);
            return;
        }
        if (!AppUtils.hasUsagePermission(adapter.activity)) {
            AppUtils.requestUsagePermission(adapter.activity);
            return;
        }
        AppItem app;
        // A position past the end of the list makes the tap do nothing instead of crashing.
        try {
            app = adapter.items.get(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        // Flip and persist the lock state, then drop the row from this list
        app.locked = !app.locked;
        app.save();

        // Posted sticky, so a subscriber that registers later still receives the latest lock
        // change.
        LockStateEvent lockEvent = new LockStateEvent(app);
        EventBus.getDefault().postSticky(lockEvent);
        // Removes the first entry equal to app, which is the one at position while the stored
        // position is current.
        adapter.items.remove(app);

        // Worked example: with the header plus four apps (size 5) and a tap at position 2, size is
        // 4 after removal, so rows from 1 are rebound with count 4 - 2 + 1 = 3, which covers
        // positions 1 to 3.
        adapter.notifyItemRangeRemoved(position, 1);
        // The row above the removed one and every row after it are rebound, so the stored holder
        // positions and the top, bottom and round styles stay correct.
        adapter.notifyItemRangeChanged(position - 1, adapter.items.size() - position + 1);

        EventBus.getDefault().postSticky(new HideAdsEvent());

    }

    // Unlocked apps leave the list; locked ones are inserted right below the header row
    public void updateApp(AppItem app) {
        AppItem item;
        if (!app.locked) {
            String packageName = app.packageName;
            // If no entry matches the package name, position stays at -1 and the remove call throws
            // IndexOutOfBoundsException.
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                item = items.get(i);
                // The null check skips the header entry at index 0.
                if (item != null && packageName.equals(item.packageName)) {
                    position = i;
                    break;
                }
            }
            items.remove(position);
        } else {
            // Index 1 puts the app directly after the header, so it shows as the first app row.
            items.add(1, app);
        }
        // A full refresh is used because the row styles and the stored holder positions can change
        // for every row after an insert or removal.
        notifyDataSetChanged();
    }

}
