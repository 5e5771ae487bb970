package unnamed;

/**
 * Makes the uploader that fits the given settings.
 */
public interface ReportUploaderProvider {
    /**
     * Called with the current settings; the uploader it returns is built for those settings.
     */
    ReportUploader create(AppSettings settings);
}
