package unnamed;

import com.orhanobut.hawk.Hawk;

/**
 * The purchase checks: each reads the flag the billing screens and connection listeners store in Hawk.
 */
public class BillingStates {

    /**
     * Stored flags are found by these exact strings; renaming one makes an earlier purchase read
     * as not bought.
     */
    public static final String STATE_BILLING_REMOVE_ADS = "STATE_BILLING_REMOVE_ADS";
    public static final String STATE_BILLING_SCREEN_LOCK = "STATE_BILLING_SCREEN_LOCK";
    public static final String STATE_BILLING_INTRUDER_SELFILE = "STATE_BILLING_INTRUDER_SELFILE";
    public static final String STATE_BILLING_PRO1 = "STATE_BILLING_PRO1";
    public static final String STATE_BILLING_PRO2 = "STATE_BILLING_PRO2";

    /**
     * False until the flag has been stored, so a fresh install counts as nothing bought.
     */
    public static boolean isRemoveAdsPurchased() {
        return Hawk.get(STATE_BILLING_REMOVE_ADS, false);
    }

    public static boolean isScreenLockPurchased() {
        return Hawk.get(STATE_BILLING_SCREEN_LOCK, false);
    }

    public static boolean isIntruderPurchased() {
        return Hawk.get(STATE_BILLING_INTRUDER_SELFILE, false);
    }

    public static boolean isPro1Purchased() {
        return Hawk.get(STATE_BILLING_PRO1, false);
    }

    public static boolean isPro2Purchased() {
        return Hawk.get(STATE_BILLING_PRO2, false);
    }

    /** The pack is pro_2: ProPackActivity grants pro_1 and no ads with it, as ProFragment does for pro_2. */
    public static boolean isProPackPurchased() {
        return isPro2Purchased();
    }
}
