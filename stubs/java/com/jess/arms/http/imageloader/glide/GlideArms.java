// Stand-in for the GlideArms entry point that Glide's annotation processor generates for MVPArms:
// written by hand here, it hands out Glide itself and GlideRequests over Glide's RequestManager.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideArms {

    private GlideArms() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
