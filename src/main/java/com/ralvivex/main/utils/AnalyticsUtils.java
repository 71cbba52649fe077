/*
 * Sends Umeng custom events through MobclickAgent. One is a registration event carrying the user
 * id. The other is a completed-payment event carrying the user, order, item, amount and payment
 * route as string attributes. Each call builds a fresh map of these values.
 */
package com.ralvivex.main.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {

    public static void reportRegister(Context context, String userId) {
        Map<String, String> kvMap = new HashMap<>();
        kvMap.put("userid", userId);
        MobclickAgent.onEvent(context, "__register", kvMap);
    }

    public static void reportPayment(Context context, String userId, String orderId, String item, String amount, String payRoute) {
        Map<String, String> kvMap = new HashMap<>();
        kvMap.put("userid", userId);
        kvMap.put("orderid", orderId);
        kvMap.put("item", item);
        kvMap.put("amount", amount);
        kvMap.put("payRoute", payRoute);
        MobclickAgent.onEvent(context, "__finish_payment", kvMap);
    }

}
