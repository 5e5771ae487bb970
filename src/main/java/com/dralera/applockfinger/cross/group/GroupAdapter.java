/*
 * Builds the outer list of promoted apps from the bundled file cross/app_config.json. The
 * constructor reads the file and parses it with Gson, keeps its apps as the rows and creates one
 * ItemAdapter per app for its screenshots. These adapters are held in a list parallel to groups,
 * so index n in both refers to the same app. Binding a row fills in the title, description and
 * logo and hands that row's inner adapter to its horizontal strip; the install button opens the
 * app's url in whatever activity handles it.
 */
package com.dralera.applockfinger.cross.group;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.dralera.applockfinger.cross.ItemAdapter;
import com.dralera.applockfinger.cross.item.HorizontalItemView;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.CrossConfig;

public class GroupAdapter extends RecyclerView.Adapter {

    public List<CrossConfig.CrossApp> groups;

    public List<ItemAdapter> itemAdapters;

    public Context context;

    public GroupAdapter(Context context) {
        this.context = context;

        String json = "";
        try {
            InputStream is = context.getAssets().open("cross/app_config.json");

            InputStreamReader streamReader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            String line = null;
            // readLine strips line breaks, which JSON tolerates because they are only whitespace
            // between tokens.
            while ((line = bufferedReader.readLine()) !=null) {
                builder.append(line);
            }
            bufferedReader.close();
            streamReader.close();
            is.close();
            json = builder.toString();
        } catch (IOException ex) {
            ex.toString();
        }
        CrossConfig config = null;
        // An empty or unreadable file leaves json empty; parsing is then skipped, and groups and
        // itemAdapters stay null.
        if (json.length() > 0){
            Gson gson = new Gson();
            config = gson.fromJson(json, CrossConfig.class);
        }
        if (config != null && config.apps != null){
            groups = config.apps;
            itemAdapters = new ArrayList<>();
            for (CrossConfig.CrossApp group: groups) {
                // ItemAdapter inserts a blank entry at the front of group.screenshots, so after
                // this loop each app's screenshot list starts with an empty string.
                ItemAdapter itemAdapter = new ItemAdapter(context,
                        group.screenshotFolder,
                        group.screenshots);
                itemAdapters.add(itemAdapter);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // Stored so onInstallClick can look up the app for the row this holder currently shows.
        holder.position = position;
        CrossConfig.CrossApp group = groups.get(position);
        holder.txtAppTitle.setText(group.title);
        holder.txtAppDescription.setText(group.description);
        // getLogoFolder() and logo are concatenated directly into the asset URI that Glide loads.
        Glide.with(context)
            .load("file:///android_asset/" + group.getLogoFolder() + group.logo)
            .into(holder.imgAppLogo);
        holder.horizontalItemView.setItemAdapter(itemAdapters.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView txtAppTitle;

        public TextView txtAppDescription;

        public ImageView imgAppLogo;

        public HorizontalItemView horizontalItemView;

        public int position;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Any exception, such as no activity able to view the url or a null url, is reported with
         * a short toast instead of propagating.
         */
        public void onInstallClick() {
            try {
                String url = groups.get(position).url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e){
                Toast.makeText(context, R.string.browser_not_found, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
