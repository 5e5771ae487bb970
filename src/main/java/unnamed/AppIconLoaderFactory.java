package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

public class AppIconLoaderFactory implements LoaderFactory<ApplicationInfo, Drawable> {

    public final Context context;

    public AppIconLoaderFactory(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new AppIconLoader bound to the stored context.
     */
    @Override
    public Loader<ApplicationInfo, Drawable> build(MultiLoaderFactory registry) {
        return new AppIconLoader(context);
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    @Override
    public void teardown() {
        /*empty*/
    }
}
