// Stand-in for MVPArms' ImageLoader: the app-wide image loader, holding the strategy the app's
// ConfigModule gives.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
    private final BaseImageLoaderStrategy<?> mStrategy;

    public ImageLoader(BaseImageLoaderStrategy<?> strategy) {
        this.mStrategy = strategy;
    }

    public BaseImageLoaderStrategy<?> getLoadImgStrategy() {
        return mStrategy;
    }
}
