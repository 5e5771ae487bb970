/*
 * A Runnable that hands the holder's value to the callback when it runs, reading the value at run
 * time rather than at construction.
 */
package unnamed;

public final class ResponseDispatcher implements Runnable {

    public final ResponseCallback callback;
    public final ResponseHolder response;

    public ResponseDispatcher(
            ResponseCallback callback, ResponseHolder response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.onResponse(response.value);
    }
}
