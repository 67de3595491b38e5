// Stand-in for the GlideRequest class that Glide's annotation processor generates for MVPArms:
// a hand-written wrapper of Glide's RequestBuilder; each option is kept on the wrapped builder.
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * This class wraps a RequestBuilder rather than extending it as the generated GlideRequest does,
 * so it is not itself a RequestBuilder and offers only the options shown.
 */
public final class GlideRequest<TranscodeType> {
    private RequestBuilder<TranscodeType> mBuilder;

    GlideRequest(RequestBuilder<TranscodeType> builder) {
        this.mBuilder = builder;
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        mBuilder = mBuilder.diskCacheStrategy(strategy);
        return this;
    }

    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        mBuilder = mBuilder.transition(options);
        return this;
    }

    public GlideRequest<TranscodeType> centerCrop() {
        mBuilder = mBuilder.centerCrop();
        return this;
    }

    public GlideRequest<TranscodeType> circleCrop() {
        mBuilder = mBuilder.circleCrop();
        return this;
    }

    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        mBuilder = mBuilder.transform(transformation);
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        mBuilder = mBuilder.placeholder(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> error(int resourceId) {
        mBuilder = mBuilder.error(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> fallback(int resourceId) {
        mBuilder = mBuilder.fallback(resourceId);
        return this;
    }

    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        return mBuilder.into(view);
    }
}
