// Stand-in for ViewBindingKTX's ViewBindingUtil: inflates the ViewBinding that a class names as a
// type argument of its generic superclass, through that binding's static
// inflate(LayoutInflater, ViewGroup, boolean).
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /**
     * Walks up genericOwner's class hierarchy to the first superclass type argument that is a
     * ViewBinding class, and inflates it into parent without attaching it.
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        for (Class<?> clazz = genericOwner.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type superclass = clazz.getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superclass).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException(argument + " has no inflate(LayoutInflater, ViewGroup, boolean)", e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(genericOwner.getClass() + " names no ViewBinding type argument");
    }
}
