package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records sessions through its log manager and marks reports with the settings id they were sent
 * under.
 */
public class SessionReporter {
    /**
     * Settings id per report id.
     */
    public static final Map<String, String> reportMarks = new ConcurrentHashMap<>();

    public final LogManager logManager;
    /**
     * Volatile, so isBusy sees the latest value from any thread.
     */
    public volatile boolean busy;

    public SessionReporter(LogManager logManager) {
        this.logManager = logManager;
    }

    public boolean isBusy() {
        return busy;
    }

    public static void markReport(String settingsId, String reportId) {
        // Keyed by report id, so marking a report again replaces its settings id.
        // ConcurrentHashMap rejects null keys and values.
        reportMarks.put(reportId, settingsId);
    }
}
