// Stand-in for Umeng's game analytics: there is no Umeng server here, so each level is recorded in
// the log.
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
    public static void startLevel(String level) {
        Log.i("Umeng", "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i("Umeng", "finishLevel " + level);
    }
}
