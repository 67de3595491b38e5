// Plain stand-in for JPush's JPushInterface (JPush is a push service that can't be reached here): records the
// app's debug mode, init and alias calls (readable through the static getters below), and is the one place
// where the "push service" hands in a custom message: deliverCustomMessage broadcasts it to the app's
// receiver declared in the manifest, as JPush does, with the action ACTION_MESSAGE_RECEIVED and the message
// and its extras (a JSON object) in EXTRA_MESSAGE and EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static int aliasSequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        aliasSequence = sequence;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        aliasSequence = sequence;
    }

    /** The push service's delivery of a custom message (and its extras, a JSON object) to the app. */
    public static void deliverCustomMessage(Context context, String message, String extrasJson) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extrasJson));
    }

    public static boolean getDebugMode() {
        return debugMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The alias last set, or null when none was set or it was deleted. */
    public static String getAlias() {
        return alias;
    }

    /** The sequence number of the last setAlias or deleteAlias call. */
    public static int getAliasSequence() {
        return aliasSequence;
    }
}
