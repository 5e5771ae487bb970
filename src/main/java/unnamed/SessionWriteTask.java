package unnamed;

import java.util.concurrent.Callable;

public class SessionWriteTask implements Callable<Object> {

    public final SessionReporter reporter;
    public final long timestamp;
    public final String sessionId;

    public SessionWriteTask(SessionReporter reporter, long timestamp, String sessionId) {
        this.reporter = reporter;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }


    @Override
    public Object call() {

        // The write is skipped while the reporter is busy; either way the task returns null.
        if (!reporter.isBusy()) {
            reporter.logManager.store.write(timestamp, sessionId);
        }

        return null;
    }
}
