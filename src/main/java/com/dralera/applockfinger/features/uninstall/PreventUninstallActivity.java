/*
 * Lifecycle hooks from BaseActivity drive this screen: initViews gets the policy service and
 * builds the admin component, initListeners sends the button to the system's add-admin screen, and
 * showAdminState reads the admin state back. The state is read again in onResume and when the
 * add-admin request returns. That way the text and button follow whatever the user chose,
 * including changes made while the screen was away.
 */
package com.dralera.applockfinger.features.uninstall;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.goodnelly.applock.fingerprintlock.R;

import unnamed.BaseActivity;

/**
 * Asks the system to activate AdminReceiver as device admin, which keeps the app from being
 * uninstalled, and shows whether it is active.
 */
public class PreventUninstallActivity extends BaseActivity {

    /**
     * Marks the add-admin screen's answer in onActivityResult; results with other request codes
     * only reach the superclass.
     */
    public static final int REQUEST_DEVICE_ADMIN = 1;

    public DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;
    public TextView tvAdminState;
    public View btnActivateAdmin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prevent_uninstall;
    }

    @Override
    public void initViews() {
        devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The same component goes into the request and into isAdminActive, so both refer to the
        // one admin receiver.
        adminComponent = new ComponentName(this, AdminReceiver.class);
        tvAdminState = findViewById(R.id.tv_admin_state);
        btnActivateAdmin = findViewById(R.id.btn_activate_admin);
    }

    @Override
    public void initListeners() {
        btnActivateAdmin.setOnClickListener(v -> {
            // The system screen asks the user to confirm; EXTRA_ADD_EXPLANATION is the extra text
            // it shows there.
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                    getString(R.string.prevent_uninstall_explanation));
            startActivityForResult(intent, REQUEST_DEVICE_ADMIN);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showAdminState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEVICE_ADMIN) {
            showAdminState();
        }
    }

    public void showAdminState() {
        // When the admin is active, the button is hidden since there is nothing left to request;
        // when it is inactive, the button shows again.
        boolean active = devicePolicyManager.isAdminActive(adminComponent);
        tvAdminState.setText(active ? R.string.prevent_uninstall_on : R.string.prevent_uninstall_off);
        btnActivateAdmin.setVisibility(active ? View.GONE : View.VISIBLE);
    }
}
