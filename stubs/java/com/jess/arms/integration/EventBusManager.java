// Stand-in for MVPArms' EventBusManager: greenrobot EventBus's default bus, registering only
// subscribers that have @Subscribe methods.
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Unlike MVPArms, which also drives AndroidEventBus when that library is present, this stub uses
 * greenrobot EventBus only.
 */
public final class EventBusManager {
    private static final EventBusManager sInstance = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return sInstance;
    }

    /**
     * Registers the subscriber when it (or a superclass of the app) declares an @Subscribe method.
     */
    public void register(Object subscriber) {
        if (haveAnnotation(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    private boolean haveAnnotation(Object subscriber) {
        for (Class<?> clazz = subscriber.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
