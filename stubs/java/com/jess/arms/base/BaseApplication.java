// Stand-in for MVPArms' BaseApplication: reads the app's ConfigModule (manifest meta-data with the
// value "ConfigModule"), builds the one AppComponent from it (Gson, Retrofit over OkHttp, the
// RxErrorHandler, the ImageLoader and the AppManager) and starts the activity stack.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unlike MVPArms, whose BaseApplication hands its lifecycle to an AppDelegate that builds the
 * AppComponent with Dagger, this class builds the AppComponent by hand as an anonymous class. Each
 * ConfigModule is asked only for applyOptions, not for the application, activity and fragment
 * lifecycle callbacks that MVPArms also collects from it.
 */
public class BaseApplication extends Application {
    private static boolean glideInitialized;

    private static final String MODULE_VALUE = "ConfigModule";
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        final AppManager appManager = AppManager.getAppManager().init(this);

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : parseConfigModules()) {
            module.applyOptions(this, builder);
        }
        GlobalConfigModule config = builder.build();

        // This is a plain Gson with no configuration step, unlike MVPArms, where a ConfigModule
        // can adjust the Gson builder.
        final Gson gson = new Gson();
        // Only the modules' interceptors go on the client, whereas MVPArms's client module also
        // adds its own request-logging interceptor.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.getInterceptors()) {
            okHttpBuilder.addInterceptor(interceptor);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        final RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(config.getResponseErrorListener())
                .build();
        final ImageLoader imageLoader = new ImageLoader(config.getLoaderStrategy());
        // Glide is set up once per process, as Android creates the application once; setting it up again would
        // shut down the engine that views already hold.
        if (!glideInitialized && imageLoader.getLoadImgStrategy() instanceof GlideAppliesOptions) {
            GlideBuilder glideBuilder = new GlideBuilder();
            ((GlideAppliesOptions) imageLoader.getLoadImgStrategy()).applyGlideOptions(this, glideBuilder);
            Glide.init(this, glideBuilder);
            glideInitialized = true;
        }

        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private List<ConfigModule> parseConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModule meta-data", e);
        }
        return modules;
    }
}
