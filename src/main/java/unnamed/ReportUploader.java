package unnamed;

import java.util.List;

/**
 * Uploads reports; sendAll sends every report instead of the newest only.
 */
public interface ReportUploader {
    void upload(List reports, boolean sendAll, int uploadOption);
}
