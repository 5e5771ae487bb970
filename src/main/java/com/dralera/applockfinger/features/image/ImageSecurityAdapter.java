/*
 * RecyclerView adapter that shows IntruderImage rows as thumbnails with a name and a new badge.
 * Tapping a row opens the image file in an external viewer, and tapping the delete icon removes
 * the file, its database row and its list entry. items is assigned from outside after construction
 * and must be set before the RecyclerView asks for a count.
 */
package com.dralera.applockfinger.features.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.goodnelly.applock.fingerprintlock.R;

import java.io.File;
import java.util.List;

import unnamed.DbModel;
import unnamed.IntruderImage;

public class ImageSecurityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<IntruderImage> items;

    public ImageSecurityAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row gets layout params from it.
        return new ImageSecurityViewHolder(
                LayoutInflater.from(activity)
                        .inflate(
                                R.layout.item_image_security, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageSecurityViewHolder viewHolder = (ImageSecurityViewHolder) holder;
        Glide.with(activity)
                .load(items.get(position).path)
                .into(viewHolder.imgThumbnail);
        viewHolder.tvImageName.setText(items.get(position).name);
        if (items.get(position).isNew) {
            viewHolder.tvNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvNew.setVisibility(View.GONE);
        }
        viewHolder.layoutItemImageSecurity.setOnClickListener(v -> {
            File file = new File(items.get(position).path);
            // Android N and later reject file URIs passed to other apps, so from N on a
            // FileProvider content URI under the authority package name plus .provider is used;
            // older versions use a plain file URI.
            Intent openImage = new Intent(Intent.ACTION_VIEW).setDataAndType(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".provider", file) : Uri.fromFile(file), "image/*");
            // Lets the viewer app read the content URI.
            openImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(openImage);
        });
        viewHolder.imgDelete.setOnClickListener(v -> {
            File file = new File(items.get(position).path);
            // The database row and the list entry are removed whatever delete returns.
            file.delete();
            DbModel image = items.get(position);
            // Deletes the row through the model's adapter saver, using the same object that sits
            // in items.
            image.getModelAdapter().getModelSaver().delete(image);
            items.remove(position);
            // The full refresh after the removal rebinds every visible row, so each click listener
            // captures its row's new position.
            notifyItemRangeRemoved(position, 1);
            notifyDataSetChanged();
        });
    }

    /**
     * Holder whose public view fields are filled by ButterKnife.bind in its constructor.
     */
    public class ImageSecurityViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumbnail;
        public TextView tvNew;
        public TextView tvImageName;
        public LinearLayout layoutItemImageSecurity;
        public ImageView imgDelete;

        public ImageSecurityViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
