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

        QueryRunner<AppInfo> queryRunner = new QueryRunner<AppInfo>(new QueryBuilder(), AppInfo.class);
        // Seeds the table only when it is empty, so stored rows and their locked flags survive
        // later constructions.
        if (!(queryRunner.queryList().size() > 0)) {
            List<AppInfo> appInfoList = AppUtils.getLaunchableApps(context);
            for (AppInfo appInfo : appInfoList) {
                appInfo.save();
            }
        }
    }

    public AppInfo findByPackage(final String packageName) {
        QueryRunner<AppInfo> queryRunner = new QueryRunner<AppInfo>(new QueryBuilder(), AppInfo.class);
        QueryCondition condition = Fields.PACKAGE_NAME.condition();
        condition.operation = "=";
        condition.setValue((Object) packageName);
        // Looks up one row whose package name equals packageName exactly, using the "=" operation.
        QueryExecutor<AppInfo> executor = new QueryExecutor<AppInfo>(queryRunner, condition);
        return executor.querySingle();
    }

}
