// Stand-in for MVPArms' ConfigModule: the app's settings class, named in the manifest by a
// <meta-data android:name="<class>" android:value="ConfigModule"/> that BaseApplication reads.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
