/*
 * Serves the main screen's pager its pages from a list that the owner fills, with the page title
 * chosen by position.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.goodnelly.applock.fingerprintlock.R;

import java.util.List;

/**
 * The main screen's two pages: all apps (0) and locked apps (1).
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fields must be set before the pager asks for a page, a count or a title, since every
     * method reads one of them.
     */
    public List<Fragment> fragments;
    public Activity host;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 gets the all-apps title; every other position, such as 1, gets the
        // locked-apps title.
        return host.getString(position == 0 ? R.string.tab_all_apps : R.string.tab_locked_apps);
    }
}
