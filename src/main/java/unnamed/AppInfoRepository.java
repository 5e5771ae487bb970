package unnamed;

import android.content.Context;

import java.util.List;

public class AppInfoRepository {

    /**
     * Saves every launchable app when no app is stored yet.
     *
     * @param context used to query the launchable apps
     */
    public AppInfoRepository(Context context) {

        QueryRunner<AppItem> queryRunner = new QueryRunner<AppItem>(new QueryBuilder(), AppItem.class);
        // Seeds the table only when it is empty, so stored rows and their locked flags survive
        // later constructions.
        if (!(queryRunner.queryList().size() > 0)) {
            List<AppItem> appInfoList = AppUtils.getLaunchableApps(context);
            for (AppItem appInfo : appInfoList) {
                appInfo.save();
            }
        }
    }

    public AppItem findByPackage(final String packageName) {
        QueryRunner<AppItem> queryRunner = new QueryRunner<AppItem>(new QueryBuilder(), AppItem.class);
        QueryCondition condition = Fields.PACKAGE_NAME.condition();
        condition.operation = "=";
        condition.setValue(packageName);
        // Looks up one row whose package name equals packageName exactly, using the "=" operation.
        QueryExecutor<AppItem> executor = new QueryExecutor<AppItem>(queryRunner, condition);
        return executor.querySingle();
    }

    /** The stored apps whose package is one of packageNames. */
    public List<AppItem> getApps(List<String> packageNames) {
        return new QueryExecutor<AppItem>(new QueryRunner<AppItem>(new QueryBuilder(), AppItem.class),
                Fields.PACKAGE_NAME.in(packageNames)).queryList();
    }

    public List<AppItem> getAllApps() {
        return new QueryRunner<AppItem>(new QueryBuilder(), AppItem.class).queryList();
    }

    /** Every stored app, for the search screen's first list. */
    public List<AppItem> getApps() {
        return getAllApps();
    }

    public List<AppItem> getLockedApps() {
        QueryCondition condition = Fields.LOCKED.condition().setValue(true);
        return new QueryExecutor<AppItem>(new QueryRunner<AppItem>(new QueryBuilder(), AppItem.class), condition).queryList();
    }

    /** The stored apps whose name contains text, ignoring case. */
    public List<AppItem> searchApps(String text) {
        QueryCondition condition = Fields.APP_NAME.condition();
        condition.operation = "LIKE";
        condition.setValue("%" + text + "%");
        return new QueryExecutor<AppItem>(new QueryRunner<AppItem>(new QueryBuilder(), AppItem.class), condition).queryList();
    }

}
