package unnamed;

/**
 * The step that sends the pending reports once settings arrive.
 */
public class SendReportsStep {
    public final SendReportsCallback callback;

    public SendReportsStep(SendReportsCallback callback) {
        this.callback = callback;
    }
}
