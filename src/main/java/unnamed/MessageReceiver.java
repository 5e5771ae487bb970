package unnamed;

import android.os.Message;

/**
 * Handles the messages a MessageHandler passes on.
 */
public interface MessageReceiver {
    /**
     * Called once for each message the MessageHandler passes on.
     */
    void onMessage(Message message);
}
