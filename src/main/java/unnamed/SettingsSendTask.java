/*
 * Continuation that runs once app settings are available. It marks Java reports with the settings
 * id, uploads the report list, hands the settings to the session handler and completes the
 * settingsReady signal.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

public class SettingsSendTask implements SettingsCallback {
    public final SendReportsStep step;
    public final List reports;
    public final boolean sendAll;
    public final Executor executor;

    public SettingsSendTask(SendReportsStep step, List reports, boolean sendAll, Executor executor) {
        this.step = step;
        this.reports = reports;
        this.sendAll = sendAll;
        this.executor = executor;
    }

    @Override
    public Task<Void> continueWithSettings(Object settingsResult) throws IOException {
        AppSettings settings = (AppSettings) settingsResult;
        // With null settings nothing is uploaded and settingsReady is not set, yet the returned
        // task still succeeds.
        if (settings == null) {
            Logger.instance.log("Received null app settings, cannot send reports during app startup.", null);
        } else {
            for (Report report : (List<Report>) this.reports) {
                // Only reports of type JAVA are marked, and the others are uploaded unmarked.
                if (report.getType() == Report.Type.JAVA) {
                    SessionReporter.markReport(settings.id, report.getId());
                }
            }
            this.step.callback.controller.uploaderProvider.create(settings).upload(this.reports, this.sendAll, this.step.callback.uploadOption);
            this.step.callback.controller.sessionHandler.onSettings(settings.id, this.executor, SettingsMapper.toData(settings));
            this.step.callback.controller.settingsReady.trySetResult(null);
        }
        return Tasks.forResult(null);
    }

}
