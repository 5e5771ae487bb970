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

/**
 * Grid adapter for themes. Taps are forwarded to ThemeActivity.selectTheme, which owns all state
 * changes.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Theme> themes;
    public Context context;
    public ThemeActivity themeActivity;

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
        ThemeHolder h = (ThemeHolder) holder;
        Glide.with(context)
                .load(themes.get(position).getThemeId())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)).into(h.imgTheme);

        boolean rewardUnlocked = themes.get(position).isDark();
        h.tvFree.setVisibility(rewardUnlocked ? View.GONE : View.VISIBLE);

        boolean isApplied = themes.get(position).isSelected();
        // Visibility is reset on every bind because holders are recycled and may carry state from
        // another theme.
        h.layoutApply.setVisibility(View.VISIBLE);
        h.layoutWatchAds.setVisibility(View.GONE);
        if (isApplied) {
            h.tvApply.setText(R.string.applied);
            h.layoutApply.setBackgroundResource(R.drawable.bg_applied);
            h.imgTick.setVisibility(View.GONE);
        } else {
            h.tvApply.setText(R.string.apply);
            h.layoutApply.setBackgroundResource(R.drawable.bg_apply);
            h.imgTick.setVisibility(View.VISIBLE);
        }

        boolean isUnlocked = themes.get(position).isEnabled() || themes.get(position).isDark();
        // Lock state wins over the applied/apply layout set above: a locked theme shows only the
        // watch-ads layout.
        if (!isUnlocked) {
            h.layoutWatchAds.setVisibility(View.VISIBLE);
            h.layoutApply.setVisibility(View.GONE);
        } else {
            h.layoutWatchAds.setVisibility(View.GONE);
            h.layoutApply.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time, and the whole list is refreshed after each
        // change.
        h.layoutWatchVideoAds.setOnClickListener(v -> themeActivity.selectTheme(position));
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

        public ThemeHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
