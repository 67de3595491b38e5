// Stand-in for MVPArms' BaseImageLoaderStrategy: how the app loads and clears images (the app's
// GlideImageLoader implements it).
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T> {

    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
