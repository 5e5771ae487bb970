/*
 * Wraps android.util.Log under one tag and writes a debug message with its throwable only when the
 * platform reports that tag loggable at DEBUG.
 */
package unnamed;

import android.util.Log;

/**
 * Log gate for the settings and report code.
 */
public class Logger {
    /**
     * Shared logger with the tag AppLock; SessionStore reports its write failures through it.
     */
    public static final Logger instance = new Logger("AppLock");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public void log(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }
}
