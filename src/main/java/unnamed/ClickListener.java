package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The view bindings' click listener: ButterKnife's DebouncingOnClickListener, which lets one click
 * through per frame and hands it to doClick.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
