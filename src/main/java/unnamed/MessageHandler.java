/*
 * Handler bound to a given Looper that forwards every message it receives to a MessageReceiver on
 * that Looper's thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.firebase_messaging.zze;

public final class MessageHandler extends zze {
    public final MessageReceiver delegate;

    public MessageHandler(MessageReceiver receiver, Looper looper) {
        super(looper);
        this.delegate = receiver;
    }

    @Override
    public final void handleMessage(Message message) {
        this.delegate.onMessage(message);
    }
}
