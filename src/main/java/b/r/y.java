/*
 * Gathers stateless static helpers; both log methods share one TAG, and setDarkMode writes a
 * boolean flag to its own preferences file.
 */
package b.r;

import android.content.Context;
import android.util.Log;

/** Helpers for the home and web screens: the ad loader's null check and logging, and dark mode. */
public class y {
    public static final String TAG = "Ads";

    public static void checkNotNull(Object object, Object message) {
        if (object == null) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Turns dark mode on or off; LoadWbActivity reads the setting when a page finishes. */
    public static void setDarkMode(Context context, boolean enabled) {
        // apply stores the flag in memory at once and writes it to disk later.
        context.getSharedPreferences("com.multicolor", Context.MODE_PRIVATE).edit().putBoolean("amoledModeEnabled", enabled).apply();
    }
}
