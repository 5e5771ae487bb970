/*
 * Reads RESPONSE_CODE and DEBUG_MESSAGE from a store answer Bundle and turns missing or malformed
 * entries into fixed fallbacks. Each fallback is logged through one of the two helpers, which only
 * write when the tag's level is enabled.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Logging and reading the response code and message from a store answer bundle.
 */
public class BillingUtils {

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";

    public static void logVerbose(String tag, String message) {
        // Verbose notes stay silent unless the tag is enabled at VERBOSE level.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /** The answer's code; a missing bundle is an error (6), a missing code is OK. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return 6;
        }
        // Using get instead of getInt lets a wrong-typed value be told apart from a missing one;
        // for example, a Long 0L reaches the warning and returns 6, not 0.
        Object code = bundle.get(RESPONSE_CODE);
        if (code == null) {
            logVerbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /**
     * A null bundle or an absent message gives "", so callers never receive null.
     */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return "";
        }
        String message = bundle.getString(DEBUG_MESSAGE);
        return message == null ? "" : message;
    }
}
