// Stand-in for the account and payment SDK's platform settings: sign-in and billing are not rebuilt
// here. It holds the notifiers and the orientation, and has no exit dialog of its own.
package com.xzwxiaomi;

import android.util.Log;

import com.xzwxiaomi.notifier.ExitNotifier;
import com.xzwxiaomi.notifier.InitNotifier;
import com.xzwxiaomi.notifier.LoginNotifier;
import com.xzwxiaomi.notifier.LogoutNotifier;
import com.xzwxiaomi.notifier.PayNotifier;
import com.xzwxiaomi.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform instance = new Platform();

    boolean isLandScape;
    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;

    public static Platform getInstance() {
        return instance;
    }

    public void setIsLandScape(boolean isLandScape) {
        Log.i("AccountSdk", "setIsLandScape " + isLandScape);
        this.isLandScape = isLandScape;
    }

    public boolean isShowExitDialog() {
        return false;
    }

    public Platform setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public Platform setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public Platform setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public Platform setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public Platform setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }
}
