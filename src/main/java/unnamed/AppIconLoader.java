/*
 * AppIconGlideModule registers the factory that makes this loader. Glide calls buildLoadData for
 * each ApplicationInfo request, and the IconFetcher it returns asks PackageManager for the icon
 * when loadData runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Glide loader for an app's icon: load(applicationInfo) gives PackageManager.getApplicationIcon.
 */
public class AppIconLoader implements ModelLoader<ApplicationInfo, Drawable> {

    public final Context context;

    public AppIconLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<Drawable> buildLoadData(ApplicationInfo model, int width, int height, Options options) {
        // The key is the package name only; width, height and options play no part in it.
        return new LoadData<>(new ObjectKey(model.packageName), new IconFetcher(context, model));
    }

    @Override
    public boolean handles(ApplicationInfo model) {
        // Every ApplicationInfo is accepted, so this loader, being prepended, takes all such
        // models.
        return true;
    }

    public static class IconFetcher implements DataFetcher<Drawable> {
        public final Context context;
        public final ApplicationInfo info;

        public IconFetcher(Context context, ApplicationInfo info) {
            this.context = context;
            this.info = info;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
            // The icon is fetched on the calling thread and delivered at once; no work is left
            // running, which is why cleanup and cancel do nothing.
            callback.onDataReady(context.getPackageManager().getApplicationIcon(info));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device rather than a remote source.
            return DataSource.LOCAL;
        }
    }
}
