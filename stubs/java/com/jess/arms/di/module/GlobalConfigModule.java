// Stand-in for MVPArms' GlobalConfigModule: the settings a ConfigModule gives (base URL, OkHttp
// interceptors, the request-error listener and the image loading strategy).
package com.jess.arms.di.module;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * This class holds only these four settings, where MVPArms's GlobalConfigModule also offers Gson,
 * Retrofit and OkHttp configuration hooks, among others.
 */
public class GlobalConfigModule {
    private final String mBaseUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mResponseErrorListener;
    private final BaseImageLoaderStrategy<?> mLoaderStrategy;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = builder.interceptors;
        this.mResponseErrorListener = builder.responseErrorListener;
        this.mLoaderStrategy = builder.loaderStrategy;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    /**
     * This gives null when no listener was set, unlike MVPArms, which returns
     * ResponseErrorListener.EMPTY in that case.
     */
    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }

    public BaseImageLoaderStrategy<?> getLoaderStrategy() {
        return mLoaderStrategy;
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;
        private BaseImageLoaderStrategy<?> loaderStrategy;

        private Builder() {
        }

        /**
         * The address is stored without any check, whereas MVPArms throws on an empty base URL.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
