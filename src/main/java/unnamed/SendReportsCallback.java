package unnamed;

/**
 * A pending send: the reporter that sends and the upload option chosen for it.
 */
public class SendReportsCallback {
    public final ReportController outer;
    public final int uploadOption;

    public SendReportsCallback(ReportController outer, int uploadOption) {
        this.outer = outer;
        this.uploadOption = uploadOption;
    }
}
