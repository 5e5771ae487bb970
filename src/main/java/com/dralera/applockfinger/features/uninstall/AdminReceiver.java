package com.dralera.applockfinger.features.uninstall;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin of the app (policies in res/xml/device_admin.xml). While it is active the app
 * cannot be uninstalled.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
