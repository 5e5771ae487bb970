/*
 * Holds the fragment that a FragmentComponentImpl is created for.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentModule {

    public final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
