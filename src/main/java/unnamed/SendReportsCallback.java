package unnamed;

/**
 * A pending send: the reporter that sends and the upload option chosen for it.
 */
public class SendReportsCallback {
    public final ReportController controller;
    /**
     * Stored as given; nothing checks it here.
     */
    public final int uploadOption;

    public SendReportsCallback(ReportController controller, int uploadOption) {
        this.controller = controller;
        this.uploadOption = uploadOption;
    }
}
