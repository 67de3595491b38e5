// Plain stand-in for JPush/JCore's JCollectionAuth (JPush is a push service that can't be reached here):
// records whether the user allowed the push SDK to collect data, readable through getAuth.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static Boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    /** The last value set, or null when setAuth was never called. */
    public static Boolean getAuth() {
        return auth;
    }
}
