package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes each session's start time into a file named after the session in its directory.
 */
public class SessionStore {
    public final File directory;

    public SessionStore(File directory) {
        this.directory = directory;
    }

    public void write(long timestamp, String sessionId) {
        // Creates the directory when it is missing. Its result is ignored, so a failure shows up
        // as the IOException below.
        directory.mkdirs();
        // One file per session id; writing the same id again replaces the file's contents.
        try (FileOutputStream out = new FileOutputStream(new File(directory, sessionId))) {
            // Stored as decimal text, e.g. 12345 gives the five bytes "12345".
            out.write(String.valueOf(timestamp).getBytes("UTF-8"));
        } catch (IOException e) {
            // Logged, not thrown, so the caller cannot tell that the write failed.
            Logger.instance.log("Could not write session " + sessionId, e);
        }
    }
}
