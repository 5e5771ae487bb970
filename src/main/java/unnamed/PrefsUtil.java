package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Preference, resource and hash helpers for the settings code.
 */
public final class PrefsUtil {

    private PrefsUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Private to the app. Every caller using this name shares the one file.
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Returns the id of the app's resource with that name and type, or 0.
     */
    public static int getResourceId(Context context, String name, String type) {
        // getIdentifier returns 0 when no such resource exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The build id string resource, or null when the app has none.
     */
    public static String getBuildKey(Context context) {
        int id = getResourceId(context, "com.crashlytics.android.build_id", "string");
        // Valid ids are positive, so 0 gives null.
        return id > 0 ? context.getString(id) : null;
    }

    /**
     * SHA-1, in hex, of the non-null parts joined in order; null when every part is null or empty.
     */
    public static String computeHash(String... parts) {
        StringBuilder joined = new StringBuilder();
        // Null parts are skipped and the rest are joined with no separator. So ("a", null, "b"),
        // ("a", "b") and ("ab") all give the same hash.
        for (String part : parts) {
            if (part != null) {
                joined.append(part);
            }
        }
        if (joined.length() == 0) {
            return null;
        }
        try {
            // UTF-8 bytes, so the hash does not depend on the device charset.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking and %02x keep leading zeros: byte 0x0a gives "0a", so 20 digest bytes
                // always make 40 hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java platforms must support both SHA-1 and UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
