package com.dralera.applockfinger.cross;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.cross.group.GroupAdapter;
import com.goodnelly.applock.fingerprintlock.R;

import unnamed.BaseActivity;

/**
 * The cross-promotion list: one GroupAdapter row per app of assets/cross/app_config.json.
 */
public class CrossListActivity extends BaseActivity {

    public RecyclerView rcvCross;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cross_list;
    }

    @Override
    public void initViews() {
        // rcvCross must already be set when BaseActivity calls initViews, or this throws.
        rcvCross.setLayoutManager(new LinearLayoutManager(this));
        rcvCross.setAdapter(new GroupAdapter(this));
    }

    // Both buttons come here through the binding; they are told apart by id.
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_info:
                // The publisher's page, like the list's install buttons a browser view.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cross_info_url))));
                } catch (Exception e) {
                    Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
