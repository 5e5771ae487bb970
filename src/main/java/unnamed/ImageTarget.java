package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleListener {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    /**
     * The size is delivered through the callback, which removeSizeCallback can unregister before
     * it fires.
     */
    void getSize(SizeReadyCallback cb);

    void removeSizeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();
}
