/*
 * Exercises the four purchase screens against the product and ownership lists BillingClientImpl
 * keeps in static state, which emptyStore clears before every test. Each test fills the store,
 * builds a screen and idles the main looper so the connection and price query finish. It then buys
 * through the store's purchase activity with buy and checks the BillingStates flags and what the
 * screen shows after a pause and resume. The cases are an empty store, a consumed single purchase,
 * a pro pack that grants other items, restoring owned items, and a lone pro_1.
 */
package com.dralera.applockfinger.features.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.dralera.applockfinger.features.pro.ProPackActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.BillingStates;

/** The purchase screens against the local store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    @Before
    public void emptyStore() {
        // The static product and ownership lists would otherwise carry over from one test to the
        // next.
        BillingClientImpl.clear();
    }

    private static void idle() {
        // Runs the posted billing callbacks and UI updates that the assertions after each call
        // depend on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the buy view, checks the store's purchase screen opened, and answers it. */
    private static void buy(Activity activity, int buyId, boolean complete) {
        activity.findViewById(buyId).performClick();
        // The click starts the purchase flow only once the main looper runs.
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), intent.getComponent().getClassName());
        // Only create runs; the test answers the purchase directly instead of through the proxy's
        // own UI.
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, intent).create().get();
        if (complete) {
            // completePurchase finishes the buy, while a back press cancels it and must leave
            // every flag unset.
            proxy.completePurchase();
        } else {
            proxy.onBackPressed();
        }
        idle();
    }

    @Test
    public void withNothingInTheStoreScreensShowBillingNotReadyAndNothingUnlocks() {
        String notReady = RuntimeEnvironment.getApplication().getString(R.string.billing_not_ready);
        IntruderSelfieActivity intruder = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        idle();
        // With no products in the store, the screen reports billing_not_ready in a toast.
        assertEquals(notReady, ShadowToast.getTextOfLatestToast());
        assertFalse(intruder.billingPresenter.billingReady);
        // The price view stays visible but empty when no price has arrived.
        assertEquals("", intruder.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, intruder.tvPrice.getVisibility());
        intruder.findViewById(R.id.layout_buy).performClick();
        idle();
        // A buy click while billing is not ready starts no purchase activity.
        assertNull(shadowOf(intruder).getNextStartedActivity());

        // The other three screens must show the same toast; the class name labels any assertion
        // that fails.
        for (Class<? extends Activity> screen : new Class[]{RemoveAdsActivity.class, ScreenLockActivity.class, ProPackActivity.class}) {
            // Resetting makes sure the toast read below comes from this screen, not the one before
            // it.
            ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            idle();
            assertEquals(screen.getName(), notReady, ShadowToast.getTextOfLatestToast());
        }
        assertFalse(BillingStates.isRemoveAdsPurchased() || BillingStates.isScreenLockPurchased()
                || BillingStates.isIntruderPurchased() || BillingStates.isProPackPurchased());
    }

    @Test
    public void boughtIntruderSelfieIsConsumedSetsItsFlagAndUnlocksTheScreen() {
        // Two products, so the test can check that buying one leaves the other's flag unset.
        BillingClientImpl.addProduct("intruder_selfile", "$1.99");
        BillingClientImpl.addProduct("screen_lock", "$0.99");
        ActivityController<IntruderSelfieActivity> controller =
                Robolectric.buildActivity(IntruderSelfieActivity.class).setup();
        idle();
        IntruderSelfieActivity activity = controller.get();
        assertTrue(activity.billingPresenter.billingReady);
        assertEquals("$1.99", activity.tvPrice.getText().toString());

        // A cancelled purchase comes first and must not set the flag.
        buy(activity, R.id.layout_buy, false);
        assertFalse(BillingStates.isIntruderPurchased());

        buy(activity, R.id.layout_buy, true);
        assertTrue(BillingStates.isIntruderPurchased());
        assertFalse(BillingStates.isScreenLockPurchased());
        assertTrue("the purchase was consumed", BillingClientImpl.owned.isEmpty());

        // Pause and resume make the screen read the flags again: the bought item then shows the
        // plain buy label, hides its price and disables its buy row.
        controller.pause().resume();
        idle();
        assertEquals(activity.getString(R.string.buy), activity.tvBuyNow.getText().toString());
        assertEquals(View.GONE, activity.tvPrice.getVisibility());
        assertFalse(activity.findViewById(R.id.layout_buy).isEnabled());
    }

    @Test
    public void proPackPurchaseGrantsProAndNoAdsAndOwnedItemsAreRestored() {
        BillingClientImpl.addProduct("pro_2", "$4.99");
        BillingClientImpl.addProduct("remove_ads", "$0.99");
        ActivityController<ProPackActivity> controller = Robolectric.buildActivity(ProPackActivity.class).setup();
        idle();
        ProPackActivity activity = controller.get();
        // Pack 2 shows the pro_2 price and pack 3 shows the remove_ads price.
        assertEquals("$4.99", activity.tvPricePack2.getText().toString());
        assertEquals("$0.99", activity.tvPricePack3.getText().toString());
        assertEquals(View.VISIBLE, activity.layoutPro2.getVisibility());

        // Buying pro_2 also sets the pro_1 and remove-ads flags.
        buy(activity, R.id.layout_buy_pack2, true);
        assertTrue(BillingStates.isPro2Purchased() && BillingStates.isPro1Purchased()
                && BillingStates.isRemoveAdsPurchased());
        controller.pause().resume();
        idle();
        // After resume, the rows for items already granted are hidden.
        assertEquals(View.GONE, activity.layoutPro2.getVisibility());
        assertEquals(View.GONE, activity.layoutRemoveAds.getVisibility());

        // An item the store already holds for the user is restored when a screen connects.
        BillingClientImpl.addOwnedPurchase("screen_lock");
        // An owned item stays unset until a screen connects and reads the store's owned purchases.
        assertFalse(BillingStates.isScreenLockPurchased());
        Robolectric.buildActivity(ScreenLockActivity.class).setup();
        idle();
        // ScreenLockActivity restores the flag even though this test never bought the item there.
        assertTrue(BillingStates.isScreenLockPurchased());
    }

    @Test
    public void ownedProOneAloneDoesNotGrantNoAds() {
        // The store holds pro_1 as owned and lists no products for sale.
        BillingClientImpl.addOwnedPurchase("pro_1");
        ActivityController<ProPackActivity> controller = Robolectric.buildActivity(ProPackActivity.class).setup();
        idle();
        // Pause and resume let the screen apply the restored flag to its rows.
        controller.pause().resume();
        assertTrue(BillingStates.isPro1Purchased());
        // pro_1 grants only itself: the remove-ads and pro pack flags stay unset and the
        // remove-ads row stays visible.
        assertFalse(BillingStates.isRemoveAdsPurchased() || BillingStates.isProPackPurchased());
        assertEquals(View.VISIBLE, controller.get().layoutRemoveAds.getVisibility());
    }
}
