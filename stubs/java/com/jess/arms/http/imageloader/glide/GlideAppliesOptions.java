// Stand-in for MVPArms' GlideAppliesOptions: lets the image loading strategy adjust Glide's
// GlideBuilder; BaseApplication calls it before it initialises Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {

    void applyGlideOptions(Context context, GlideBuilder builder);
}
