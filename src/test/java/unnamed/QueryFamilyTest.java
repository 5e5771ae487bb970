/*
 * Exercises the query layer on real AppItem and IntruderImage rows saved to Robolectric's SQLite.
 * It covers filtering by package list, sorting, search and lookup with quoted values, in-place
 * updates, single-row deletes and AppLockManager's lock state. The app helper saves a row at once,
 * and names maps result lists to app names so that both content and order can be compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The SQLite query family, the app table and the lock store that the lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class QueryFamilyTest {

    static AppItem app(String pkg, String name, int priority) {
        AppItem item = new AppItem();
        item.packageName = pkg;
        item.appName = name;
        item.priority = priority;
        item.save();
        return item;
    }

    static List<String> names(List<AppItem> items) {
        List<String> names = new ArrayList<>();
        for (AppItem item : items) {
            names.add(item.appName);
        }
        return names;
    }

    @Test
    public void filtersSortAndBindValuesAsParameters() {
        app("a.one", "One", 3);
        // A name with an apostrophe survives only if it is bound as a parameter instead of pasted
        // into the SQL text.
        app("a.two", "O'Two", 1);
        app("a.three", "Three", 2);
        AppInfoRepository table = new AppInfoRepository(RuntimeEnvironment.getApplication());

        // The result is not in the requested package order, and the unknown package adds nothing.
        assertEquals(Arrays.asList("One", "Three"), names(table.getApps(Arrays.asList("a.three", "a.one", "x.none"))));
        // An empty package list must give an empty result, not every row.
        assertTrue(table.getApps(Collections.<String>emptyList()).isEmpty());
        // An empty filter array selects all rows.
        QueryRunner<AppItem> all = new QueryRunner<>(new QueryBuilder(new QueryFilter[0]), AppItem.class);
        // Sorting by priority with the flag true gives ascending order here: priorities 1, 2, 3
        // map to O'Two, Three, One.
        assertEquals(Arrays.asList("O'Two", "Three", "One"), names(all.sort(Fields.PRIORITY, true).queryList()));

        // The lower-case o in the term still matches O'Two, and the quote inside the term is
        // bound, not parsed.
        assertEquals(Arrays.asList("O'Two"), names(table.searchApps("o'T")));
        // An injection-shaped string is looked up as a literal package name, so no row matches.
        assertNull(table.findByPackage("x' OR '1'='1"));
    }

    @Test
    public void saveUpdatesInPlaceDeleteRemovesOneRowAndKeylessRowsAreRefused() {
        AppItem first = app("a.one", "One", 0);
        app("a.two", "Two", 0);
        first.locked = true;
        // Saving an existing item again updates its row; the list below still holds two apps.
        first.save();
        AppInfoRepository table = new AppInfoRepository(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList("One", "Two"), names(table.getAllApps()));
        assertEquals(Arrays.asList("One"), names(table.getLockedApps()));

        // An item with no package name is refused, so the count stays at two.
        new AppItem().save();
        assertEquals(2, table.getAllApps().size());

        new IntruderImage("/p/1.jpg", "1", true).save();
        IntruderImage second = new IntruderImage("/p/2.jpg", "2", true);
        second.save();
        // Same path as the first image: this save replaces that row instead of adding a third,
        // which is why the survivor's isNew is false.
        new IntruderImage("/p/1.jpg", "1", false).save();
        // Deleting through the model adapter's saver removes only the second image.
        second.getModelAdapter().getModelSaver().delete(second);
        List<IntruderImage> images = new QueryRunner<>(new QueryBuilder(), IntruderImage.class).queryList();
        assertEquals(1, images.size());
        assertFalse(images.get(0).isNew);
    }

    @Test
    public void lockStoreLocksUnlocksAndAnswersForUnknownPackages() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        AppLockManager store = new AppLockManager(context);
        AppItem chat = app("a.chat", "Chat", 0);
        // A saved app that was never locked reads as not locked and has no lock record.
        assertFalse(store.isLocked("a.chat"));
        assertNull(store.getAppLock("a.chat"));

        store.lockApp(chat);
        assertTrue(store.isLocked("a.chat"));
        assertEquals("Chat", store.getAppLock("a.chat").appName);
        store.unlockApp("a.chat");
        // A fresh manager sees the unlock, so the state reaches beyond the instance that made it.
        assertFalse(new AppLockManager(context).isLocked("a.chat"));

        // An unknown package and a null name must both pass without throwing; null reads as not
        // locked.
        store.unlockApp("x.unknown");
        assertFalse(store.isLocked(null));
    }
}
