package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Registers AppIconLoaderFactory so Glide loads ApplicationInfo models as app icons.
 */
public class AppIconGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend puts this loader ahead of Glide's other loaders for ApplicationInfo models.
        registry.prepend(ApplicationInfo.class, Drawable.class, new AppIconLoaderFactory(context));
    }

    /**
     * No annotation processor generates Glide's module list here, so the application calls this
     * once when it starts.
     */
    public static void register(Context context) {
        Glide glide = Glide.get(context);
        // The application context keeps the registered loader from holding an activity.
        new AppIconGlideModule().registerComponents(context.getApplicationContext(), glide, glide.getRegistry());
    }
}
