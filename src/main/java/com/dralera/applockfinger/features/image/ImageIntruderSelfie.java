/*
 * Activity that inflates activity_image_list, binds its toolbar and grid view with ButterKnife,
 * and installs the toolbar as the action bar with the security_image title and an up arrow; it
 * never fills the list.
 */
package com.dralera.applockfinger.features.image;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.goodnelly.applock.fingerprintlock.R;

public class ImageIntruderSelfie extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView rcvListImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        // This must run before setSupportActionBar, which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.security_image);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }
}
