/*
 * Looks up matching apps in the repository after each text change and passes them to the attached
 * view. bindSearchInput must run before any search, because it sets the repository.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dralera.applockfinger.AppLockApplication;

import java.util.List;

/**
 * Filters the app table by name as the search text changes and hands the result to the view.
 */
public class SearchPresenter {

    public SearchResultView view;
    public AppInfoRepository repository;

    public void bindSearchInput(Activity activity, EditText editText) {
        repository = AppLockApplication.getInstance(activity).getAppInfoRepository();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This runs after every edit with the whole current text, so each keystroke causes a
            // new query.
            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    public void search(String text) {
        // Once detachView has run, searches are skipped and no repository query is made.
        if (view == null) {
            return;
        }
        // Surrounding spaces are removed before the search. For example, "  cam " searches for
        // "cam".
        List<AppItem> items = repository.searchApps(text.trim());
        view.showSearchResult(items);
    }

    public void detachView() {
        view = null;
    }
}
