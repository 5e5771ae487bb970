/*
 * Keeps the lock list in step with package changes. A removed package is unlocked, and an added or
 * installed package that is not yet known is added to the list, and the lock-offer dialog is
 * started for it. The app's own package is ignored in both branches.
 */
package com.dralera.applockfinger.features.appinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.AppLockManager;
import unnamed.AppUtils;

public class NewAppInstallReceiver extends BroadcastReceiver
{
    public AppLockManager lockManager;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent != null && intent.getData() != null) {
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_REMOVED)) {
                // The package: data URI carries the package name as its scheme-specific part.
                String pkgName = intent.getData().getSchemeSpecificPart();
                if (!context.getPackageName().equals(pkgName)) {
                    AppLockManager lockManager = new AppLockManager(context);
                    AppUtils.getAppInfo(context, pkgName);
                    lockManager.unlockApp(pkgName);
                }
            }else if(TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_ADDED)
                    || TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_INSTALL)) {
                lockManager = new AppLockManager(context);
                String pkgName = intent.getData().getSchemeSpecificPart();
                // findApp returning null means the package has not been recorded yet; only such
                // packages are added and prompted for.
                if (lockManager.findApp(pkgName.trim()) == null && !context.getPackageName().equals(pkgName)) {
                    // The FLAG_ACTIVITY_NEW_TASK below is required because a receiver's context is
                    // not an activity.
                    lockManager.addApp(AppUtils.getAppInfo(context, pkgName));
                    // Offers to lock the new app at once.
                    context.startActivity(new Intent(context, AlertNewAppInstallActivity.class)
                            .putExtra("PKG_NEW_APP_INSTALL", pkgName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
    }
}
