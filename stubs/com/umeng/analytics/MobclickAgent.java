// Stand-in for Umeng's page and event analytics: there is no Umeng server here, so each call is
// recorded in the log with its values.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("Umeng", "setPageCollectionMode " + mode);
    }

    public static void setSessionContinueMillis(long millis) {
        Log.i("Umeng", "setSessionContinueMillis " + millis);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("Umeng", "onEvent id=" + eventId + " label=" + label);
    }
}
