/*
 * Checks the rows of ProFragment, as hosted in SettingActivity, against the billing client's
 * product list, which is cleared before each test. With no products, setup shows the
 * billing-not-ready toast, and the intruder and screen-lock rows open their paywall activities.
 * With pro_1 at "$2.99", the fragment shows that price and the buy row starts
 * ProxyBillingActivity. Once that purchase completes, the same rows open
 * ImageIntruderSelfieActivity and ScreenLockAppActivity.
 */
package com.dralera.applockfinger.features.main.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.dralera.applockfinger.features.iap.IntruderSelfieActivity;
import com.dralera.applockfinger.features.iap.ScreenLockActivity;
import com.dralera.applockfinger.features.image.ImageIntruderSelfieActivity;
import com.dralera.applockfinger.features.screenLockApp.ScreenLockAppActivity;
import com.dralera.applockfinger.features.setting.SettingActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** On the pro page: its rows open the paywall until a pack is bought, then the features. */
@RunWith(RobolectricTestRunner.class)
public class ProFragmentTest {

    @Before
    public void emptyStore() {
        // clear() is a static call, so products and purchases from an earlier test would otherwise
        // carry into this one.
        BillingClientImpl.clear();
    }

    private static String clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This throws a NullPointerException if the click starts nothing, so a row that stops
        // launching fails here.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenPaywallsUntilProOneIsBought() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the clear there are no products, and the toast is expected as soon as setup and
        // idle finish.
        assertEquals(activity.getString(R.string.billing_not_ready), ShadowToast.getTextOfLatestToast());
        assertEquals(IntruderSelfieActivity.class.getName(), clickAndGetStarted(activity, R.id.layout_intruder));
        assertEquals(ScreenLockActivity.class.getName(), clickAndGetStarted(activity, R.id.layout_screen_lock));
    }

    @Test
    public void boughtProOneUnlocksIntruderPhotosAndKeepScreenOn() {
        BillingClientImpl.addProduct("pro_1", "$2.99");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up in SettingActivity's container so its price view can be read.
        ProFragment fragment = (ProFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.layout_pro_container);
        assertEquals("$2.99", fragment.tvPricePack1.getText().toString());

        activity.findViewById(R.id.layout_buy_pack1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // The intent started by the buy row is used to build ProxyBillingActivity, and
        // completePurchase finishes the purchase. Idle then delivers the result before the rows
        // are clicked again.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).create().get().completePurchase();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ImageIntruderSelfieActivity.class.getName(), clickAndGetStarted(activity, R.id.layout_intruder));
        assertEquals(ScreenLockAppActivity.class.getName(), clickAndGetStarted(activity, R.id.layout_screen_lock));
    }
}
