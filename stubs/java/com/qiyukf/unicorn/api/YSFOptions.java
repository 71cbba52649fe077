// Stand-in: Qiyu's YSFOptions: the notification and UI settings the code sets.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
