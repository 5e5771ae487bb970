package unnamed;

import java.util.List;

/**
 * The search screen as SearchPresenter sees it.
 */
public interface SearchResultView {

    /**
     * Called on the UI thread, from the search field's text watcher.
     */
    void showSearchResult(List<AppItem> items);
}
