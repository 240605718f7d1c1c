// Stand-in for the account and payment SDK's user calls: sign-in is not rebuilt here. Login signs in
// a guest; login and logout report to their notifiers (one not set is skipped); the role is logged.
package com.xzwxiaomi;

import android.app.Activity;
import android.util.Log;

import com.xzwxiaomi.entity.GameRoleInfo;
import com.xzwxiaomi.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final String TAG = "AccountSdk";
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        UserInfo guest = new UserInfo(UUID.randomUUID().toString(), "guest");
        Log.i(TAG, "login " + guest);
        if (Platform.getInstance().loginNotifier != null) {
            Platform.getInstance().loginNotifier.onSuccess(guest);
        }
    }

    public void logout(Activity activity) {
        Log.i(TAG, "logout");
        if (Platform.getInstance().logoutNotifier != null) {
            Platform.getInstance().logoutNotifier.onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        Log.i(TAG, "setGameRoleInfo " + roleInfo + " isCreateRole=" + isCreateRole);
    }
}
