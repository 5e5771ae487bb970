/*
 * Serves the screenshots of one app as a list: a blank spacer item at position 0, followed by one
 * image per path, each loaded by Glide from the assets folder. The layout for each row is chosen
 * by reading the image's pixel size, so images clearly taller than wide get a rectangular cell and
 * others a square one.
 */
package com.dralera.applockfinger.cross;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.goodnelly.applock.fingerprintlock.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;


public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> imagePaths;

    public String assetFolder;

    public Context context;

    public int scrollOffset = 0;

    public ItemAdapter(Context context, String assetFolder, List<String> imagePaths) {
        this.context = context;
        this.assetFolder = assetFolder;
        this.imagePaths = imagePaths;
        // Inserts the spacer entry into the caller's own list, so the list grows by one, and
        // reusing it for a second adapter adds a second blank.
        this.imagePaths.add(0, "");
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the spacer and gets the margin layout in onCreateViewHolder.
        if (position == 0) {
            return 2;
        }
        int itemType = 0;
        try {
            InputStream imageStream = context.getAssets().open(assetFolder + imagePaths.get(position));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header for width and height, without allocating the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();
            int diff = options.outHeight - options.outWidth;
            // A 1080x1920 image gives diff 840 and stays type 0 (rectangle). A 1080x1080 image
            // gives 0 and a 1920x1080 image gives -840, so both become type 1 (square). An
            // unreadable asset falls back to type 0.
            if (diff <= 200) {
                itemType = 1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates ItemHolder instances.
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        itemHolder.loadImage(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cross_screen_shoot_rect,
                    viewGroup, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cross_screen_shoot_square,
                    viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_margin, viewGroup, false);
        }
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView imgScreenShoot;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void loadImage(int position) {
            if (position != 0) {
                // The folder and file name are joined with no separator, so assetFolder must end
                // with its own slash.
                Glide.with(context)
                    .load("file:///android_asset/" + assetFolder + imagePaths.get(position))
                    .into(imgScreenShoot);
            }
        }
    }
}
