// Stand-in for the GlideRequests class that Glide's annotation processor generates for MVPArms:
// a hand-written wrapper of Glide's RequestManager.
package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class GlideRequests {
    private final RequestManager mRequestManager;

    GlideRequests(RequestManager requestManager) {
        this.mRequestManager = requestManager;
    }

    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(mRequestManager.load(model));
    }
}
