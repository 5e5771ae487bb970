/*
 * Glide factory that maps ApplicationInfo models to Drawable results by handing out an
 * AppIconLoader bound to the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class AppIconLoaderFactory implements ModelLoaderFactory<ApplicationInfo, Drawable> {

    public final Context context;

    public AppIconLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<ApplicationInfo, Drawable> build(MultiModelLoaderFactory registry) {
        return new AppIconLoader(context);
    }

    @Override
    public void teardown() {
        /*empty*/
    }
}
