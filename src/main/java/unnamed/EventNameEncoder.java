package unnamed;

import android.net.Uri;

/**
 * Encodes an event name so it can travel as a plain string value.
 */
public final class EventNameEncoder {

    private EventNameEncoder() {
    }

    public static String encode(String name) {
        // Percent-encodes reserved characters; a space becomes %20.
        return Uri.encode(name);
    }
}
