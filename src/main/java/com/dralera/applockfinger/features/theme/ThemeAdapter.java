/*
 * Binds each Theme in the shared list to a grid row, showing its preview, whether it is applied
 * and whether it is locked. The adapter keeps the caller's list reference, so ThemeActivity
 * changes flags in place and calls notifyDataSetChanged instead of passing new data. A tap on a
 * row hands its position to ThemeActivity.selectTheme, which decides between applying and
 * unlocking.
 */
package com.dralera.applockfinger.features.theme;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dralera.applockfinger.data.model.Theme;
import com.goodnelly.applock.fingerprintlock.R;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Theme> themes;
    public Context context;
    public ThemeActivity themeActivity;

    /**
     * activity supplies the context for inflation and image loading, and themeActivity receives
     * the row taps; ThemeActivity passes itself for both.
     */
    public ThemeAdapter(Activity activity, ThemeActivity themeActivity, ArrayList<Theme> themes) {
        this.themeActivity = themeActivity;
        this.context = activity;
        this.themes = themes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeHolder themeHolder = (ThemeHolder) holder;
        // The memory cache is skipped, so each bind reloads the preview through whatever disk
        // cache Glide chooses automatically.
        Glide.with(context)
                .load(themes.get(position).getThemeId())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)).into(themeHolder.imgTheme);

        boolean rewardUnlocked = themes.get(position).isDark();
        // The free label shows unless the dark flag is set, even for a theme that is unlocked only
        // through its enabled flag.
        themeHolder.tvFree.setVisibility(rewardUnlocked ? View.GONE : View.VISIBLE);

        boolean isApplied = themes.get(position).isSelected();
        // These are reset first because a recycled holder keeps the visibility of the row it
        // showed before.
        themeHolder.layoutApply.setVisibility(View.VISIBLE);
        themeHolder.layoutWatchAds.setVisibility(View.GONE);
        if (isApplied) {
            themeHolder.tvApply.setText(R.string.applied);
            themeHolder.layoutApply.setBackgroundResource(R.drawable.bg_applied);
            themeHolder.imgTick.setVisibility(View.GONE);
        } else {
            themeHolder.tvApply.setText(R.string.apply);
            themeHolder.layoutApply.setBackgroundResource(R.drawable.bg_apply);
            themeHolder.imgTick.setVisibility(View.VISIBLE);
        }

        boolean isUnlocked = themes.get(position).isEnabled() || themes.get(position).isDark();
        // This check comes last and overrides the layout chosen above: a locked row shows only the
        // watch-ads layout, whatever its applied state.
        if (!isUnlocked) {
            themeHolder.layoutWatchAds.setVisibility(View.VISIBLE);
            themeHolder.layoutApply.setVisibility(View.GONE);
        } else {
            themeHolder.layoutWatchAds.setVisibility(View.GONE);
            themeHolder.layoutApply.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time. The shown code never reorders the list, so the
        // position keeps pointing at the same theme.
        themeHolder.layoutWatchVideoAds.setOnClickListener(v -> themeActivity.selectTheme(position));
    }

    /**
     * View holder class.
     */
    public class ThemeHolder extends RecyclerView.ViewHolder {
        public ImageView imgTheme;
        public TextView tvFree;
        public TextView tvApply;
        public LinearLayout layoutWatchAds;
        public ImageView imgTick;
        public LinearLayout layoutApply;
        public RelativeLayout layoutWatchVideoAds;

        /**
         * ButterKnife.bind fills the seven view fields through
         * ThemeAdapter$ThemeHolder_ViewBinding before any bind reads them.
         */
        public ThemeHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
