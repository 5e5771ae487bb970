package unnamed;

import android.os.Bundle;

/**
 * Receives a message id with its extras.
 */
public interface BundleSender {
    /**
     * The extras go with the id as given; what each id means is up to the implementation.
     */
    void send(int id, Bundle extras);
}
