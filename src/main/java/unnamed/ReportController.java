package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds what sending reports needs: the uploader source, the session handler and the signal that
 * settings are ready.
 */
public class ReportController {
    public final ReportUploaderProvider uploaderProvider;
    public final SessionHandler sessionHandler;
    /**
     * Can be completed only once; a second setResult throws.
     */
    public final TaskCompletionSource<Void> settingsReady = new TaskCompletionSource<>();

    public ReportController(ReportUploaderProvider uploaderProvider, SessionHandler sessionHandler) {
        this.uploaderProvider = uploaderProvider;
        this.sessionHandler = sessionHandler;
    }
}
