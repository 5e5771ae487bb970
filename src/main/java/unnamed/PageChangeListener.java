/*
 * Highlights only the tab of the newly selected page and clears the highlight from every other
 * tab.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.dralera.applockfinger.features.main.MainActivity;
import com.goodnelly.applock.fingerprintlock.R;

/**
 * Moves the highlight of the main screen's tabs to the selected page.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Each tab's custom view must contain custom_text. Resource 0 removes the background, so a
        // tab left earlier loses its gradient.
        for (int i = 0; i < activity.pagerAdapter.getCount(); i++) {
            activity.tabLayout.getTabAt(i).findViewById(R.id.custom_text)
                    .setBackgroundResource(i == position ? R.drawable.gradient_item_viewpager : 0);
        }
    }
}
