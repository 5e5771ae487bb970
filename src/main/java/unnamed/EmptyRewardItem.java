/*
 * Fixed reward item that reports an amount of 1 and an empty type string.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class EmptyRewardItem implements RewardItem {
    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }
}
