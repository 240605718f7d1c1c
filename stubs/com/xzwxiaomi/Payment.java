// Stand-in for the account and payment SDK's billing: billing is not rebuilt here. It logs the order
// and always answers unpaid, through the pay notifier's onFailed (skipped when not set).
package com.xzwxiaomi;

import android.app.Activity;
import android.util.Log;

import com.xzwxiaomi.entity.GameRoleInfo;
import com.xzwxiaomi.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i("AccountSdk", "pay " + orderInfo + " for " + roleInfo + ": unpaid");
        if (Platform.getInstance().payNotifier != null) {
            Platform.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), "unpaid", null);
        }
    }
}
